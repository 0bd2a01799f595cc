package adswitch;

/** Outcome of loading the ad switch (the ad config): SwitchSuccess or SwitchError. */
public interface SwitchResult {
}
