package app.logging;

/** The levels AbstractLogger compares; a logger writes its own level and the ones after it. */
public enum LogLevel {
    DEBUG
}
