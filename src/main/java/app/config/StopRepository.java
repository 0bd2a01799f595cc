package app.config;

/**
 * The channel repository: which channel this build was published on. Its one implementation,
 * data.StopRepositoryImpl, is also seen as ChannelInfo, ServiceConfig and config.AppConfig.
 */
public interface StopRepository {
}
