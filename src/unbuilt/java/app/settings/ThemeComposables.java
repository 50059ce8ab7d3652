/*
 * Holds two k1.v_2 values built once when the class loads. They wrap SettingsTitleContent and
 * HelpSectionContent under fixed keys, with false as the middle argument.
 */
package app.settings;

public final class ThemeComposables {
    public static final k1.v_2 lightPreviewContent;
    public static final k1.v_2 darkPreviewContent;

    static {
        SettingsTitleContent settingsTitleContent = new SettingsTitleContent();
        lightPreviewContent = new k1.v_2(447202322, false, settingsTitleContent);
        HelpSectionContent helpSectionContent = new HelpSectionContent();
        darkPreviewContent = new k1.v_2(-478309325, false, helpSectionContent);
    }
}
