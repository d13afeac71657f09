/*
 * Lottie listener that receives a result, casts it to Throwable, and passes it with the captured
 * PlainResource and LottieFragment to LottieFragment.onLottieError.
 */
package app.lesson.question;

import com.airbnb.lottie.LottieListener;

import app.model6.ResourceFile;

/*lambda*/
public final class ResultRelaySixth implements LottieListener {
    public final ResourceFile.PlainResource owner;

    public final LottieFragment callback;

    public ResultRelaySixth(ResourceFile.PlainResource owner, LottieFragment callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onResult(Object o) {
        // A result that is not a Throwable makes this cast throw ClassCastException; a null passes
        // through.
        LottieFragment.onLottieError(owner, callback, (Throwable) o);
    }
}
