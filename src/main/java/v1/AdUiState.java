package v1;

/** Optional ad UI settings (the SDK's defaults; the app sets none). */
public final class AdUiState {
}
