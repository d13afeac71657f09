/*
 * Lottie failure listener that casts the reported result to Throwable and passes it to
 * ParagraphFragment's static failure handler, with the resource that was being loaded.
 */
package app.lesson.question;

import com.airbnb.lottie.LottieListener;

import app.model6.ResourceFile;

public final class LottieErrorDelegate implements LottieListener {
    public final ResourceFile.PlainResource resource;

    public LottieErrorDelegate(ResourceFile.PlainResource plainResource) {
        this.resource = plainResource;
    }

    @Override
    public final void onResult(Object obj) {
        ParagraphFragment.onAnimationLoadFailure(this.resource, (Throwable) obj);
    }
}
