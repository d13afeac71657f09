package app.lesson.question;

import com.airbnb.lottie.LottieListener;

import app.model6.ResourceFile;

public final class LottieResultAdapter implements LottieListener {
    public final ResourceFile.PlainResource group;
    public final LottieIntroFragment owner;

    public LottieResultAdapter(ResourceFile.PlainResource group, LottieIntroFragment owner) {
        this.group = group;
        this.owner = owner;
    }

    @Override
    public final void onResult(Object result) {
        // Assumes every result is a Throwable; any other result type throws ClassCastException
        // here.
        LottieIntroFragment.onLoadFailure(group, owner, (Throwable)result);
    }
}
