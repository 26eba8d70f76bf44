package app.settings;

/**
 * Accessor interface shared by SpeechModelSettings and its Builder.
 */
public interface SpeechModelSettingsOrBuilder extends
    f.d.i.a1
{

}
