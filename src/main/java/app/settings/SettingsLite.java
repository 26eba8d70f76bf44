package app.settings;

/**
 * Marker interface with no members of its own; everything comes from f.d.i.a1.
 */
public interface SettingsLite extends
        f.d.i.a1 {

}
