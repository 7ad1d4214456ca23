/*
 * Text view that paints a translucent bar behind its text, its width following a progress value
 * from 0 to 100. Each constructor calls init for the default bar colour, setProgress clamps the
 * value and redraws, and onDraw paints the bar before the text.
 */
package authentic.your.app.authenticator.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view for a token code with a bar behind the text that fills with the elapsed share of the
 * code's period.
 */
public class ProgressTextView extends AppCompatTextView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float progress;

    public ProgressTextView(Context context) {
        super(context);
        init();
    }

    public ProgressTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ProgressTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setmColorBg(Color.parseColor("#332196F3"));
    }

    // 0..100
    public void setProgress(float progress) {
        // Values are clamped, so 150 draws as 100 and -5 as 0.
        this.progress = Math.max(0f, Math.min(100f, progress));
        invalidate();
    }

    public void setmColorBg(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The bar is drawn before super.onDraw so the text lies on top of it; with width 200 and
        // progress 25 the bar is 50 px wide.
        canvas.drawRect(0, 0, getWidth() * progress / 100f, getHeight(), paint);
        super.onDraw(canvas);
    }
}
