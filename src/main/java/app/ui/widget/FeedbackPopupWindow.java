/*
 * Popup window holding a feedback layout whose delete entry reports the stored Uri to a listener.
 * The constructor inflates the layout, sizes the window to wrap its content, makes it focusable
 * and dismissable by outside touches, and measures the content width; showAtAnchor then places it
 * at the anchor's centre. Builder keeps one shared static instance and the popup it last created
 * in static fields. So create must come before the setters and getPopupWindow, and each create
 * replaces the popup that those calls act on.
 */
package app.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.dorsara.cn.AppResources;

public class FeedbackPopupWindow extends PopupWindow {
    public Context context;
    public LinearLayout deleteButton;
    public FeedbackListener feedbackListener;
    public int screenWidth;
    public View contentView;
    public int contentWidth;
    public Uri uri;

    public interface FeedbackListener {
        void onFeedbackSelected(Uri uri);
    }

    public FeedbackPopupWindow(Context context, Uri uri) {
        super(context);
        this.context = context;
        this.uri = uri;
        // initContent reads context to inflate and to get display metrics, so it must run after
        // the field is assigned.
        initContent();
    }

    /**
     * Static setter that Builder uses; while the listener stays null, a delete click does nothing.
     */
    public static void setFeedbackListener(FeedbackPopupWindow window, FeedbackListener listener) {
        window.feedbackListener = listener;
    }

    public static void onDeleteClicked(FeedbackPopupWindow window) {
        window.notifyFeedbackSelected();
    }

    /**
     * Skips silently without a listener; otherwise delivers the Uri given to the constructor,
     * unchanged.
     */
    public final void notifyFeedbackSelected() {
        if (feedbackListener != null) {
            feedbackListener.onFeedbackSelected(uri);
        }
    }

    public final void initContent() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent, so the root's layout params are ignored and the window is
        // sized by setWidth and setHeight below.
        contentView = inflater.inflate(AppResources.layout.layout_feedback_pupup, null);
        setContentView(contentView);

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;

        // Must follow the contentView assignment above, since the button is looked up inside that
        // view.
        initDeleteButton();
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setTouchable(true);
        setFocusable(true);
        setOutsideTouchable(true);
        setAnimationStyle(AppResources.animator.enter_y);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Runs last, after the content view is set, so contentWidth reflects the inflated layout.
        measureContent();
    }

    public final void initDeleteButton() {
        deleteButton = contentView.findViewById(AppResources.id.ll_delete);
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDeleteClicked(FeedbackPopupWindow.this);
            }
        });
    }

    public final void measureContent() {
        // 在弹出前测量内容宽度
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // UNSPECIFIED in both dimensions lets the content take its natural size, so this width is
        // known before the popup is first shown.
        contentWidth = contentView.getMeasuredWidth();
    }

    public void showAtAnchor(View anchor) {
        // A GONE anchor gives no usable position, so the popup falls back to the window origin (0,
        // 0).
        if (anchor.getVisibility() == View.GONE) {
            showAtLocation(anchor, Gravity.NO_GRAVITY, 0, 0);
        } else {
            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            // The offset is the anchor's window position plus half its measured size, truncated to
            // int: an anchor at (100, 400) measuring 200x80 puts the popup's top-left at (200,
            // 440).
            int x = (int) (location[0] + anchor.getMeasuredWidth() * 0.5f);
            int y = (int) (location[1] + anchor.getMeasuredHeight() * 0.5f);
            showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
        }
    }

    public static class Builder {
        /**
         * Static and shared across all builders; each create overwrites it, so the setters act on
         * whichever popup was created most recently.
         */
        public static FeedbackPopupWindow popupWindow;
        public static Builder instance;

        public static Builder create(Context context, Uri uri) {
            if (instance == null) {
                instance = new Builder();
            }
            // A new popup is built on every call, although the Builder instance itself is reused.
            popupWindow = new FeedbackPopupWindow(context, uri);
            return instance;
        }

        public Builder setAnimationStyle2(int animationStyle) {
            popupWindow.setAnimationStyle(animationStyle);
            return this;
        }

        public Builder setBackground(Drawable background) {
            popupWindow.setBackgroundDrawable(background);
            return this;
        }

        public Builder setFeedbackListener(FeedbackListener listener) {
            FeedbackPopupWindow.setFeedbackListener(popupWindow, listener);
            return this;
        }
        public Builder setTouchable2(boolean touchable) {
            popupWindow.setTouchable(touchable);
            return this;
        }

        public FeedbackPopupWindow getPopupWindow() {

            // update() pushes the setters' property changes to the popup when it is already
            // showing.
            popupWindow.update();
            return popupWindow;
        }
    }
}
