package service;

/** What the agreement and policy pages add to their configured URL. */
public interface ServiceConfig {
    String getUrlSuffix();
}
