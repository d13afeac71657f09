/*
 * Checked-change handler: CompoundButton calls it whenever its checked state changes. Each call
 * passes four values to BelvoliaSettingBuilder.onSoundToggled: the captured builder, the dialog,
 * the button and the new checked state.
 */
package belvolia.ui;

import android.widget.CompoundButton;

public final class LessonToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final BelvoliaSettingDialog.BelvoliaSettingBuilder toggleActions;
    public final BelvoliaSettingDialog toggleHost;

    public LessonToggleListener(BelvoliaSettingDialog.BelvoliaSettingBuilder toggleActions, BelvoliaSettingDialog toggleHost) {
        this.toggleActions = toggleActions;
        this.toggleHost = toggleHost;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        BelvoliaSettingDialog.BelvoliaSettingBuilder.onSoundToggled(toggleActions, toggleHost, button, isChecked);
    }
}
