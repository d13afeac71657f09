/*
 * Handles a Lottie result by deleting the file at the held resource's path and then asking the
 * fragment's view model to show the check button.
 */
package app.lesson.question;

import com.airbnb.lottie.LottieListener;

import app.model6.ResourceFile;
import app.util.FileUtils;
import app.util2.CommonExtensionsKtKt;

public final class LottieResultAdapter implements LottieListener {
    public final ResourceFile.PlainResource group;
    public final LottieIntroFragment owner;

    public LottieResultAdapter(ResourceFile.PlainResource group, LottieIntroFragment owner) {
        this.group = group;
        this.owner = owner;
    }

    @Override
    public final void onResult(Object result) {
        // The delete runs first, so if it throws, showCheckButton is skipped; the exception is
        // logged with its message and its stack trace is printed.
        try {
            FileUtils.INSTANCE.deleteFile(group.getPath());
            owner.getViewModel().showCheckButton();
        } catch (Exception e) {
            CommonExtensionsKtKt.log("runInTryCatch  " + e.getMessage());
            e.printStackTrace();
        }
    }
}
