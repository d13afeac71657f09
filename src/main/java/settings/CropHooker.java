package settings;

import android.content.Intent;
import android.util.Log;

import com.soundcloud.android.crop.Crop;
import com.dorsara.cn.base.MainApp;
import com.dorsara.cn.ui.settings.CorpForAndroid15Acvitiy;

import java.lang.reflect.Field;

/**
 * Helper class to hook intent of Crop instance
 */
public class CropHooker {

    /**
     * Hook intent for given Crop instance
     *
     * @param crop Crop instance to hook
     * @return Modified Intent, or null on failure
     */
    public static Intent hookCropIntent(Crop crop) {
        // Any failure, such as no cropIntent field on the runtime class, is logged and yields
        // null.
        try {
            // 获取cropIntent字段
            Field cropIntentField = crop.getClass().getDeclaredField("cropIntent");
            // Opens access so the field can be read and replaced even if it is not public.
            cropIntentField.setAccessible(true);
            Intent oldIntent = (Intent) cropIntentField.get(crop);

            Intent newIntent = new Intent(oldIntent);
            // The copy keeps the original extras and data but now targets CorpForAndroid15Acvitiy.
            newIntent.setClass(MainApp.Companion.getContext(), CorpForAndroid15Acvitiy.class);

            if (oldIntent != null) {
                cropIntentField.set(crop, newIntent);
            }

            return newIntent;
        } catch (Exception e) {
            Log.e("CropHooker", "Failed to hook Crop instance", e);
        }
        return null;
    }


}
