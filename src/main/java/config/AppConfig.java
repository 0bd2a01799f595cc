package config;

/** The channel code, as the permission gates read it. */
public interface AppConfig {
    String getCode();
}
