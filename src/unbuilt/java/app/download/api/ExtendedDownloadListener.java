package app.download.api;

/**
 * Marker that adds no methods; any DownloadListener2 callback applies unchanged.
 */
public interface ExtendedDownloadListener extends DownloadListener2{}
