/*
 * Defers building a SimpleBasePlayer.State: get() applies the stored value to the stored state
 * using the update chosen by kind.
 */
package androidx.media3.common;

public final class PlayerStateSupplier implements com.google.common.base.Supplier {

  /* Selects which state update get() performs. */
  public final int kind;

  public final Bundleable value;

  public final SimpleBasePlayer.State state;

  public PlayerStateSupplier(SimpleBasePlayer.State state, Bundleable value, int kind) {
    this.kind = kind;
    this.state = state;
    this.value = value;
  }

  @Override
  public final Object get() {
    switch (kind) {
      case 0:
        return SimpleBasePlayer.stateWithMediaMetadata(state, (MediaMetadata) value);
      default:
        // Any kind other than 0 lands here; value must then be TrackSelectionParameters or the
        // cast throws ClassCastException.
        return SimpleBasePlayer.stateWithTrackSelectionParameters(state, (TrackSelectionParameters) value);
    }
  }
}
