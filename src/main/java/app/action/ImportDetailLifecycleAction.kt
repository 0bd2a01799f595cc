package app.action

/** The import-detail lifecycle action the container hands out: the config's own class. */
typealias ImportDetailLifecycleAction = app.config.ImportDetailLifecycleAction
