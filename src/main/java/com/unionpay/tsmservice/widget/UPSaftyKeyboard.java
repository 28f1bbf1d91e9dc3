/*
 * Shows a popup number pad whose ten digit keys are reshuffled with SecureRandom on each show, and
 * passes every tap to native IUPJniInterface calls rather than keeping the typed digits in Java
 * fields. The constructor sets size defaults from the screen height, builds a title bar and a
 * three-column KeyGridView inside a PopupWindow, and then stores a token obtained through
 * UPTsmAddon. The setters change fields and views. KeyAdapter.getView reads those fields to size
 * and style each key, and one shared clickListener turns key ids into native calls, a press
 * counter and listener callbacks. Input stops at six digits, and OK or the close icon dismisses
 * the popup.
 */
package com.unionpay.tsmservice.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.media.AudioManager;
import android.os.RemoteException;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.unionpay.tsmservice.UPTsmAddon;
import com.unionpay.tsmservice.utils.IUPJniInterface;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UPSaftyKeyboard {
    private Context context = null;

    private Drawable background;
    /**
     * Static, so every keyboard instance shuffles and reads the same list of 0 to 9; the order of
     * this list decides which digit appears on which key.
     */
    private static List<Integer> digits = new ArrayList<Integer>(10);

    static {
        for (int i = 0; i < 10; i++) {
            digits.add(i);
        }
    }

    private RelativeLayout titleBar;
    private Drawable fallbackBackground;
    private Drawable keyImage;
    private Drawable keyBackground;

    private Drawable bottomLeftImage;
    private Drawable bottomLeftBackground;
    private int titleHeight;
    private int horizontalSpacing;
    private int verticalSpacing;
    private int boardPaddingLeft;
    private int boardPaddingTop;
    private int boardPaddingRight;
    private int boardPaddingBottom;
    private int keyPaddingLeft;
    private int keyPaddingTop;
    private int keyPaddingRight;
    private int keyPaddingBottom;
    private PopupWindow popupWindow;
    private int popupWidth;
    private int popupHeight;
    private LinearLayout rootLayout;
    private KeyGridView keyGrid = null;

    public interface OnShowListener {
        public void onShow();
    }

    private OnShowListener showListener;

    public interface OnHideListener {
        public void onHide();
    }

    private OnHideListener hideListener;

    public interface OnEditorListener {
        public void onPressCount(int count);
    }

    private OnEditorListener editorListener;
    private Drawable[] digitImages;
    private Drawable[] digitBackgrounds;
    private Drawable titleIcon;

    private TextView titleView;

    private ImageView closeIcon;

    /**
     * True places the popup at the bottom edge in show; setPopupOffset clears it and nothing in
     * this class sets it back to true.
     */
    private boolean atBottom = true;
    private int popupOffsetX;
    private int popupOffsetY;

    private int keyWidth;
    private int keyHeight;
    /**
     * Read only when getView builds a key; the size is applied in pixels.
     */
    private int keyTextColor = 0XFF000000;
    private int keyTextSize = 40;

    private int popupAnimationStyle;

    /**
     * Counts digits sent to native code since the last reset; clickListener keeps it between 0 and
     * 6.
     */
    private int pressCount = 0;
    private AudioManager audioManager;
    private boolean soundEnabled = false;
    private Vibrator vibrator;
    private boolean vibrateEnabled = false;
    private boolean soundAllowed = false;
    private boolean clickable = true;
    /**
     * When true, Delete takes grid position 9 and OK takes position 11; when false the two are
     * swapped back.
     */
    private boolean swapDelOk = false;

    /**
     * Stays null if the read in initConnection throws, and then getDecryptedToken returns an empty
     * string.
     */
    private String token;
    private UPTsmAddon tsmAddon;
    private UPTsmAddon.UPTsmConnectionListener connectionListener;

    public UPSaftyKeyboard(Context context, Drawable background) {
        this.context = context;
        this.background = background;
        initDefaults();
        buildLayout(context);
        initConnection();
    }

    public UPSaftyKeyboard(Context context) {
        this.context = context;
        initDefaults();
        buildLayout(context);
        initConnection();
    }

    /**
     * Runs reset first so the native buffer and pressCount start empty. It then reads the token
     * into a one-element array with a(1001, ...). The read happens right away when d() returns
     * true; otherwise it happens later, from the listener's b() callback, after the listener is
     * registered and a() is called.
     */
    private void initConnection() {
        reset();
        tsmAddon = UPTsmAddon.b(context);
        if (!tsmAddon.d()) {
            connectionListener = new UPTsmAddon.UPTsmConnectionListener() {

                @Override
                public void a() {
                }

                @Override
                public void b() {
                    try {
                        String[] string = new String[1];
                        tsmAddon.a(1001, string);
                        token = string[0];
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }

                }
            };
            tsmAddon.a(connectionListener);
            tsmAddon.a();
        } else {
            try {
                String[] string = new String[1];
                tsmAddon.a(1001, string);
                token = string[0];
            } catch (RemoteException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Returns 0 when context is null, which would make every height derived from it 0.
     */
    private int getScreenHeight() {
        int height = 0;
        if (null != context) {
            height = context.getResources().getDisplayMetrics().heightPixels;
        }
        return height;
    }

    /**
     * Must run before buildLayout, which reads these sizes and the adapter created here.
     */
    private void initDefaults() {
        popupOffsetX = 0;
        popupOffsetY = 0;

        // -1 equals LayoutParams.MATCH_PARENT, so keys fill their column until setPopupSize gives
        // popupWidth a real value for getView to divide.
        keyWidth = -1;
        // On a 1920 px tall screen, keyHeight is 1920 / 14 = 137 and titleHeight is 1920 / 16 =
        // 120.
        keyHeight = getScreenHeight() / 14;
        titleHeight = getScreenHeight() / 16;
        horizontalSpacing = 10;
        verticalSpacing = 10;

        boardPaddingLeft = 0;
        boardPaddingTop = 0;
        boardPaddingRight = 0;
        boardPaddingBottom = 0;
        keyPaddingLeft = 10;
        keyPaddingTop = 5;
        keyPaddingRight = 10;
        keyPaddingBottom = 10;

        popupWidth = -1;
        // Sums the title, four key rows, three row gaps and the grid's vertical padding. For a
        // 1920 px screen this is 120 + 548 + 30 + 5 + 10 = 713.
        popupHeight = titleHeight + keyHeight * 4 + verticalSpacing * 3 + keyPaddingTop + keyPaddingBottom;
        vibrator = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
        audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
        soundAllowed = true;
        // The KeyAdapter constructor already shuffles the shared digit list once.
        adapter = new KeyAdapter();
    }

    private void buildLayout(Context context) {
        rootLayout = new LinearLayout(context);
        rootLayout.setOrientation(LinearLayout.VERTICAL);

        // Falls back to a solid grey when the constructor was given no background.
        if (background != null) {
            this.rootLayout.setBackgroundDrawable(background);
        } else {
            this.rootLayout.setBackgroundColor(0XFF888888);
        }

        titleBar = new RelativeLayout(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, getScreenHeight() / 16);
        titleBar.setLayoutParams(layoutParams);

        titleView = new TextView(context);
        titleView.setText("Secure Mode");
        titleView.setTextColor(0XFFFFFFFF);
        titleView.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams titleLayoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        titleLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        titleLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        titleView.setLayoutParams(titleLayoutParams);

        closeIcon = new ImageView(context);
        closeIcon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // A fixed width of 120 px, aligned right. The icon stays GONE until setCloseIcon supplies
        // a drawable.
        RelativeLayout.LayoutParams closeLayoutParams = new RelativeLayout.LayoutParams(120,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        closeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        closeIcon.setLayoutParams(closeLayoutParams);
        closeIcon.setVisibility(View.GONE);

        titleBar.addView(titleView);
        titleBar.addView(closeIcon);

        keyGrid = new KeyGridView(context);
        keyGrid.setHorizontalScrollBarEnabled(false);
        keyGrid.setVerticalScrollBarEnabled(false);
        keyGrid.setEnabled(false);
        // With twelve items in three columns there are four rows. Positions 9 and 11 are the
        // bottom-left and bottom-right keys, and position 10 sits between them.
        keyGrid.setNumColumns(3);
        keyGrid.setVerticalSpacing(verticalSpacing);
        keyGrid.setHorizontalSpacing(horizontalSpacing);
        keyGrid.setAdapter(adapter);
        keyGrid.setPadding(keyPaddingLeft, keyPaddingTop, keyPaddingRight, keyPaddingBottom);

        rootLayout.addView(titleBar);
        rootLayout.addView(keyGrid);
        rootLayout.setPadding(boardPaddingLeft, boardPaddingTop, boardPaddingRight, boardPaddingBottom);

        // popupWidth is -1 (MATCH_PARENT) by default, so the popup spans the width of the window.
        popupWindow = new PopupWindow(rootLayout, popupWidth, popupHeight);
        // A non-null background, together with setOutsideTouchable, lets a touch outside the popup
        // dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setOnDismissListener(onDismissListener);
    }

    /**
     * Fires whenever the popup closes, whether from OK, the close icon, an outside touch or
     * dismiss().
     */
    private PopupWindow.OnDismissListener onDismissListener = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            if (hideListener != null) {
                hideListener.onHide();
            }
        }
    };

    public void setBackground(Drawable background) {
        if (background != null) {
            this.background = background;
            this.rootLayout.setBackgroundDrawable(this.background);
        }
    }

    public void setTitle(String title) {
        this.titleView.setText(title);
    }

    /**
     * A value of zero or less removes the title bar from the layout. A later positive call only
     * resizes titleBar and does not add it back. popupHeight is left as it is, so the freed height
     * goes to the key rows that getView computes.
     */
    public void setTitleHeight(int titleHeight) {
        if (titleHeight <= 0) {
            this.titleHeight = 0;
            rootLayout.removeView(titleBar);
            popupWindow.setContentView(rootLayout);
            return;
        }

        this.titleHeight = titleHeight;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, titleHeight);
        titleBar.setLayoutParams(layoutParams);
    }

    public void setTitleBackground(Drawable drawable) {
        if (drawable != null) {
            this.titleBar.setBackgroundDrawable(drawable);
        }
    }

    public void setTitleTextColor(int titleTextColor) {
        this.titleView.setTextColor(titleTextColor);
    }

    /**
     * Sizes are in pixels; negative values are ignored and zero is accepted.
     */
    public void setTitleTextSize(int titleTextSize) {
        if (titleTextSize >= 0) {
            this.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
        }
    }

    public void setTitleTypeface(Typeface titleTypeface) {
        if (titleTypeface != null) {
            this.titleView.setTypeface(titleTypeface);
        }
    }

    public void setTitleIcon(Drawable titleIcon) {
        this.titleIcon = titleIcon;
        this.titleView.setCompoundDrawablesWithIntrinsicBounds(titleIcon, null, null, null);
        this.titleView.setCompoundDrawablePadding(10);
    }

    public void setTitleDrawablePadding(int padding) {
        this.titleView.setCompoundDrawablePadding(padding);

    }

    /**
     * Has an effect only after setTitleIcon; replaces the intrinsic bounds with the given size.
     */
    public void setTitleIconSize(int width, int height) {
        if (titleIcon != null) {
            titleIcon.setBounds(0, 0, width, height);
            this.titleView.setCompoundDrawables(titleIcon, null, null, null);
        }
    }

    /**
     * A null drawable leaves the icon hidden. Otherwise the icon is shown and a tap on it calls
     * dismiss, which notifies hideListener.
     */
    public void setCloseIcon(Drawable drawable) {
        if (drawable != null) {
            this.closeIcon.setVisibility(View.VISIBLE);
            this.closeIcon.setImageDrawable(drawable);
            this.closeIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
    }

    /**
     * The label of the digit-keys.
     * 
     * @param digitKeyDrawables A drawable array contains digit key images.
     * @param digitKeyBackgroundDrawables A drawable array contains digit key
     *            backgrounds.
     */
    public void setDigitDrawables(Drawable[] digitKeyDrawables, Drawable[] digitKeyBackgroundDrawables) {
        // Both arrays are indexed by digit value, not grid position, so the key that shows 7 reads
        // entry 7. Each array therefore needs ten entries whenever keys are built.
        this.digitImages = digitKeyDrawables;
        this.digitBackgrounds = digitKeyBackgroundDrawables;
    }

    /**
     * The label of the non-digit key on the keyboard bottom right.
     * 
     * @param keyDrawables A drawable contains key image.
     * @param keyBackgroundDrawables A drawable contains key backgrounds.
     */
    public void setKeyDrawables(Drawable keyDrawables, Drawable keyBackgroundDrawables) {
        // getView uses this pair for the Delete key, which is at position 11 unless swapDelOk
        // moves it to 9.
        this.keyImage = keyDrawables;
        this.keyBackground = keyBackgroundDrawables;
    }

    /**
     * The label of the non-digit key on the keyboard bottom left.
     * 
     * @param keyImage A drawable contains key image.
     * @param keyDrawables A drawable contains key backgrounds.
     */
    public void setBottomLeftDrawables(Drawable keyImage, Drawable keyDrawables) {
        // getView uses this pair for the OK key, which is at position 9 unless swapDelOk moves it
        // to 11.
        this.bottomLeftImage = keyImage;
        this.bottomLeftBackground = keyDrawables;
    }

    /**
     * If any of the digit key doesn't have drawable, fallbackDrawable will be
     * used as the background of it, otherwise, the colored background will be
     * used.
     * 
     * @param fallbackDrawable Fallback drawable of digit keys.
     */
    public void setFallbackBackground(Drawable fallbackDrawable) {
        // Used for digit keys whose background entry is missing, and for text-only digit keys when
        // no digit images are set.
        this.fallbackBackground = fallbackDrawable;
    }

    /**
     * Read only in getView's OK-key branch; false builds that key disabled or without a label or
     * listener.
     */
    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public void setShowListener(OnShowListener showListener) {
        this.showListener = showListener;
    }

    public void setHideListener(OnHideListener hideListener) {
        this.hideListener = hideListener;
    }

    public void setEditorListener(OnEditorListener editorListener) {
        this.editorListener = editorListener;
    }

    /**
     * Ignored unless both offsets are zero or positive. When accepted, show places the popup at
     * these coordinates from the top left instead of at the bottom.
     */
    public void setPopupOffset(int offsetX, int offsetY) {
        if ((offsetX >= 0) && (offsetY >= 0)) {
            this.popupOffsetX = offsetX;
            this.popupOffsetY = offsetY;
            this.atBottom = false;
        }
    }

    /**
     * Negative values keep the current size. show later copies both values onto the PopupWindow,
     * and getView divides them into key sizes.
     */
    public void setPopupSize(int width, int height) {
        if (width >= 0) {
            this.popupWidth = width;
        }
        if (height >= 0) {
            this.popupHeight = height;
        }

        rootLayout.setLayoutParams(new LinearLayout.LayoutParams(popupWidth, popupHeight));
    }

    /**
     * These values also enter getView's key-size formulas, so they change how large each key is.
     */
    public void setBoardPadding(int boardPaddingLeft, int boardPaddingTop, int boardPaddingRight,
            int boardPaddingBottom) {
        this.boardPaddingLeft = boardPaddingLeft;
        this.boardPaddingTop = boardPaddingTop;
        this.boardPaddingRight = boardPaddingRight;
        this.boardPaddingBottom = boardPaddingBottom;

        rootLayout.setPadding(boardPaddingLeft, boardPaddingTop, boardPaddingRight, boardPaddingBottom);
    }

    public void setKeyPadding(int keyPaddingLeft, int keyPaddingTop, int keyPaddingRight, int keyPaddingBottom) {
        this.keyPaddingLeft = keyPaddingLeft;
        this.keyPaddingTop = keyPaddingTop;
        this.keyPaddingRight = keyPaddingRight;
        this.keyPaddingBottom = keyPaddingBottom;

        keyGrid.setPadding(keyPaddingLeft, keyPaddingTop, keyPaddingRight, keyPaddingBottom);
    }

    /**
     * A negative argument leaves that spacing unchanged. The stored values also feed getView's
     * key-size formulas.
     */
    public void setKeySpacing(int verticalSpacing, int horizontalSpacing) {
        if (verticalSpacing >= 0) {
            this.verticalSpacing = verticalSpacing;
            keyGrid.setVerticalSpacing(verticalSpacing);
        }

        if (horizontalSpacing >= 0) {
            this.horizontalSpacing = horizontalSpacing;
            keyGrid.setHorizontalSpacing(horizontalSpacing);
        }
    }

    /**
     * Affects only keys built afterwards; show rebuilds all keys each time it is called.
     */
    public void setKeyTextColor(int keyTextColor) {
        this.keyTextColor = keyTextColor;
    }

    public void setKeyTextSize(int keyTextSize) {
        if (keyTextSize >= 0) {
            this.keyTextSize = keyTextSize;
        }
    }

    /**
     * Also called from initConnection. An UnsatisfiedLinkError is printed and pressCount is still
     * reset to 0.
     */
    public void reset() {
        try {
            IUPJniInterface.cPD();
        } catch (UnsatisfiedLinkError e) {
            e.printStackTrace();
        }
        pressCount = 0;
    }

    public void setSwapDelOk(boolean state) {
        this.swapDelOk = state;
    }

    /**
     * A false argument disables sound. True enables sound only when sound is
     * allowed and the ringer is not silent. The setting applies to key views built after this
     * call.
     */
    public void setSoundEnabled(boolean state) {
        // Stays -1 when no AudioManager is available, so that case is never treated as silent.
        int ringerMode = -1;

        if (null != audioManager) {
            ringerMode = audioManager.getRingerMode();
        }
        if (state) {
            // Sound needs both soundAllowed and a ringer that is not RINGER_MODE_SILENT.
            soundEnabled = soundAllowed == true ? true : false;
            if (ringerMode == AudioManager.RINGER_MODE_SILENT) {
                soundEnabled = false;
            }
        } else {
            soundEnabled = false;
        }
    }

    public void setVibrateEnabled(boolean state) {
        this.vibrateEnabled = state;
    }

    public void setPopupAnimationStyle(int animationStyle) {
        this.popupAnimationStyle = animationStyle;
    }

    /**
     * clickListener calls this once per Delete press, and only while pressCount is above zero.
     */
    public static void clearNativeInput() {
        try {
            IUPJniInterface.dOPD();
        } catch (UnsatisfiedLinkError e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives a single digit as text, such as "7", from clickListener.
     */
    public static void sendKey(String key) {
        try {
            IUPJniInterface.aPD(key);
        } catch (UnsatisfiedLinkError e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns an empty string when no token was stored or when the native call is not linked.
     */
    public String getDecryptedToken() {
        if (!TextUtils.isEmpty(token)) {
            return decryptValue(token);
        }
        return "";
    }

    /**
     * Null or empty input returns an empty string without calling native code.
     */
    public String encryptInput(String input) {
        if (!TextUtils.isEmpty(input)) {
            return encryptValue(input);
        }

        return "";
    }

    public int getPressCount() {
        return pressCount;
    }

    /**
     * Reshuffles the digits and notifies the adapter, so every show lays out the keys in a new
     * order. showListener runs before the popup is placed.
     */
    public void show(View view) {
        if (adapter != null) {
            adapter.shuffleDigits();
            adapter.notifyDataSetChanged();
        }

        keyGrid.requestLayout();
        rootLayout.invalidate();

        if (null != popupWindow) {
            popupWindow.setWidth(popupWidth);
            popupWindow.setHeight(popupHeight);
        }
        if (popupWindow != null) {
            popupWindow.setAnimationStyle(popupAnimationStyle);
            if (showListener != null) {
                showListener.onShow();
            }

            // An offset set through setPopupOffset is measured from the top-left corner of the
            // window that holds view; otherwise the popup is centred on the bottom edge.
            if (!atBottom) {
                popupWindow.showAtLocation(view, Gravity.TOP | Gravity.LEFT, popupOffsetX, popupOffsetY);
            } else {
                popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
            }

            popupWindow.update();
        }
    }

    /**
     * When the popup is showing, its dismiss triggers onDismissListener, which calls onHide. When
     * it is not showing, onHide is called directly here. So the hide listener runs once per call
     * in either case.
     */
    public void dismiss() {
        if (null != popupWindow && popupWindow.isShowing()) {
            popupWindow.dismiss();
            return;
        }

        if (hideListener != null) {
            hideListener.onHide();
        }
    }

    private KeyAdapter adapter;

    /**
     * Maps the twelve grid positions to labels and ids. Digits take positions 0 to 8 and 10, and
     * the OK and Delete keys take positions 9 and 11.
     */
    private final class KeyAdapter extends BaseAdapter {

        public KeyAdapter() {
            Collections.shuffle(digits, new SecureRandom());
        }

        public void shuffleDigits() {
            Collections.shuffle(digits, new SecureRandom());
        }

        @Override
        public int getCount() {
            return 12;
        }

        @Override
        public Object getItem(int position) {
            // For example, with a shuffled list [3, 8, 1, 0, 6, 2, 9, 4, 7, 5], positions 0 to 8
            // show 3 to 7 and position 10 shows 5.
            if (position == 9) {
                return swapDelOk ? "Del" : "OK";
            }

            if (position == 11) {
                return swapDelOk ? "OK" : "Del";
            }

            // Position 10 reads list index 9 because position 9 holds a non-digit key, so all ten
            // list entries are shown.
            if (position == 10) {
                return String.valueOf(digits.get(position - 1));
            }

            return String.valueOf(digits.get(position));
        }

        @Override
        public long getItemId(int position) {
            if (position == 9) {
                return swapDelOk ? NON_DIGIT_KEY_ID_DELETE : NON_DIGIT_KEY_ID_OK;
            }

            if (position == 11) {
                return swapDelOk ? NON_DIGIT_KEY_ID_OK : NON_DIGIT_KEY_ID_DELETE;
            }

            if (position == 10) {
                return digits.get(position - 1);
            }

            return digits.get(position);
        }

        /**
         * Chosen outside 0 to 9 so that no digit id can equal them; clickListener compares view
         * ids against these values.
         */
        private static final long NON_DIGIT_KEY_ID_OK = 10;
        private static final long NON_DIGIT_KEY_ID_DELETE = 20;

        /**
         * The pressed state is added first because StateListDrawable uses the first entry that
         * matches, and a pressed key is also enabled.
         */
        private Drawable createStateDrawable(Drawable normal, Drawable focussed) {
            StateListDrawable stateDrawable = new StateListDrawable();
            if (focussed != null) {
                stateDrawable.addState(new int[] {
                    android.R.attr.state_pressed
                }, focussed);
            }

            if (normal != null) {
                stateDrawable.addState(new int[] {
                    android.R.attr.state_enabled
                }, normal);
            }

            return stateDrawable;
        }

        private void applyDefaultBackground(TextView text) {
            text.setBackgroundDrawable(createStateDrawable(new ColorDrawable(0XFFFFFFFF), new ColorDrawable(0XFF888888)));
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // With popupWidth 1080 and the defaults, keyWidth is (1080 - 20 - 0 - 0 - 10 - 10) / 3
            // = 346.
            if (-1 != popupWidth) {
                keyWidth = (popupWidth - horizontalSpacing * 2 - boardPaddingLeft - boardPaddingRight - keyPaddingLeft - keyPaddingRight) / 3;
            }

            // Recomputed on every call from the current fields. For a popupHeight of 713 and the
            // defaults, this gives (713 - 120 - 5 - 10 - 30) / 4 = 137.
            keyHeight = (popupHeight - titleHeight - boardPaddingTop - boardPaddingBottom - keyPaddingTop - keyPaddingBottom - verticalSpacing * 3) / 4;

            // convertView is ignored and fresh views are built each time, so style and size
            // setters take effect on the next show.
            ImageButton button = new ImageButton(UPSaftyKeyboard.this.context);
            button.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            button.setLayoutParams(new AbsListView.LayoutParams(keyWidth, keyHeight));
            TextView text = new TextView(UPSaftyKeyboard.this.context);
            text.setTextColor(keyTextColor);
            text.setTextSize(TypedValue.COMPLEX_UNIT_PX, keyTextSize);
            text.setGravity(Gravity.CENTER);
            text.setLayoutParams(new AbsListView.LayoutParams(keyWidth, keyHeight));

            // Only turns sound off; new views keep the platform's default sound setting otherwise.
            if (!soundEnabled) {
                button.setSoundEffectsEnabled(false);
                text.setSoundEffectsEnabled(false);
            }
            long id = getItemId(position);
            String labelString = (String)getItem(position);
            // A text OK key is used only when neither bottom-left drawable is set; setting either
            // one switches to an ImageButton.
            if (NON_DIGIT_KEY_ID_OK == id) {
                // OK key
                if ((null == bottomLeftImage) && (null == bottomLeftBackground)) {
                    applyDefaultBackground(text);
                    // When clickable is false, the text OK key is returned with no label and no
                    // click listener.
                    if (!clickable) {
                        return text;
                    }
                    text.setText(labelString);
                } else {

                    if (bottomLeftImage != null) {
                        button.setImageDrawable(bottomLeftImage);
                    }

                    if (bottomLeftBackground != null) {
                        // newDrawable gives each key its own instance, because one Drawable set as
                        // the background of several views would share bounds and state.
                        button.setBackgroundDrawable(bottomLeftBackground.getConstantState().newDrawable());
                    }

                    if (!clickable) {
                        button.setEnabled(false);
                        return button;
                    }

                    button.setId((int)getItemId(position));
                    button.setOnClickListener(clickListener);
                    return button;
                }
            } else if (NON_DIGIT_KEY_ID_DELETE == id) {
                // With neither Delete drawable set, the key falls through to the shared text setup
                // at the end of getView.
                if ((null == keyImage) && (null == keyBackground)) {
                    text.setText(labelString);
                    applyDefaultBackground(text);
                } else {

                    if (keyImage != null) {
                        button.setImageDrawable(keyImage);
                    }

                    if (keyBackground != null) {
                        button.setBackgroundDrawable(keyBackground.getConstantState().newDrawable());
                    }

                    button.setId((int)getItemId(position));
                    button.setOnClickListener(clickListener);
                    return button;
                }
            } else {
                // Once digitImages is set, every digit key becomes an ImageButton, even when its
                // own image entry is null.
                if (digitImages != null) {
                    // Has digits button
                    if (digitImages[(int)id] != null) {
                        button.setImageDrawable(digitImages[(int)id].getConstantState().newDrawable());
                    }

                    if ((digitBackgrounds != null) && (digitBackgrounds[(int)id] != null)) {
                        button.setBackgroundDrawable(digitBackgrounds[(int)id].getConstantState().newDrawable());
                    } else if (fallbackBackground != null) {
                        button.setBackgroundDrawable(fallbackBackground.getConstantState().newDrawable());
                    }

                    button.setId((int)getItemId(position));
                    button.setOnClickListener(clickListener);
                    return button;
                } else {
                    // No digit images: plain text key
                    text.setText(String.valueOf((int)id));

                    if (null != fallbackBackground) {
                        text.setBackgroundDrawable(fallbackBackground.getConstantState().newDrawable());
                    } else {
                        text.setBackgroundDrawable(createStateDrawable(new ColorDrawable(0XFFFFFFFF), new ColorDrawable(
                                0XFF888888)));
                    }
                }
            }

            // The view id carries the digit value or the OK or Delete id, which is how
            // clickListener tells keys apart.
            text.setId((int)getItemId(position));
            text.setOnClickListener(clickListener);
            return text;
        }
    }

    /**
     * Grid that swallows ACTION_MOVE, so drags are never dispatched and the keypad does not
     * scroll.
     */
    private class KeyGridView extends GridView {

        public KeyGridView(Context context) {
            super(context);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent ev) {
            if (ev.getAction() == MotionEvent.ACTION_MOVE) {
                return true;
            }

            return super.dispatchTouchEvent(ev);
        }
    }

    /**
     * Shared by every key. It reads the view id set in getView, updates pressCount and reports the
     * new count to editorListener.
     */
    private final View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Pattern {0, 100} with repeat -1: a single 100 ms vibration with no delay and no
            // repeat.
            if (vibrateEnabled) {
                vibrator.vibrate(new long[] {
                        0, 100
                }, -1);
            }

            long id = v.getId();
            // OK returns right after dismiss, so editorListener is not called for it.
            if (id == KeyAdapter.NON_DIGIT_KEY_ID_OK) {
                // OK
                dismiss();
                return;
            } else if (id == KeyAdapter.NON_DIGIT_KEY_ID_DELETE) {
                // Delete
                if (pressCount > 0) {
                    // Each Delete press calls the native clear once and lowers the count by one;
                    // at a count of zero the press only notifies editorListener.
                    clearNativeInput();
                    pressCount--;
                }
            } else {
                // A seventh digit is dropped without calling native code or editorListener.
                if (pressCount == 6) {
                    return;
                }
                sendKey(Long.toString(id));
                pressCount++;
            }
            // Reports the count after a Delete press or an accepted digit; for example, three
            // digits followed by one Delete reports 3 and then 2.
            if (editorListener != null) {
                editorListener.onPressCount(pressCount);
            }
        }
    };

    /**
     * Returns an empty string when the native method cannot be linked.
     */
    public static String encryptValue(String value) {
        try {
            return IUPJniInterface.ePB(value);
        } catch (UnsatisfiedLinkError e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Returns an empty string when the native method cannot be linked; getDecryptedToken relies on
     * this value.
     */
    public static String decryptValue(String value) {
        try {
            return IUPJniInterface.rEFP(value);
        } catch (UnsatisfiedLinkError e) {
            e.printStackTrace();
        }

        return "";
    }
}
