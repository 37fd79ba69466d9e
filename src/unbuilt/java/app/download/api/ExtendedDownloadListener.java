package app.download.api;

/**
 * Marker that adds no methods; any DownloadStatusListener callback applies unchanged.
 */
public interface ExtendedDownloadListener extends DownloadStatusListener{}
