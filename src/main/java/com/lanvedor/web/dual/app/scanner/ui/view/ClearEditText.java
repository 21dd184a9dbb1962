/*
 * Text field that uses its right or end compound drawable as a clear button. The icon shows only
 * while the field has focus and holds text, and lifting a finger over the icon's area empties the
 * field. The focus callback stores focus in the focused field, and the two text callbacks read it
 * before changing the icon. When the layout sets no such drawable, no listeners are registered and
 * no tap clears the text.
 */
package com.lanvedor.web.dual.app.scanner.ui.view;

import app.webui.FocusListener;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {

    /**
     * 焦点
     */
    public boolean focused;

    /**
     * 删除图标
     */
    public final Drawable clearIcon;

    /**
     * 构造方法
     *
     * @param context 上下文
     * @param attrs   自定义属性
     */
    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.editTextStyle);
        // 获取 EditText 右侧的 Drawable
        Drawable icon = getCompoundDrawables()[2];
        if (icon == null) {
            // 右侧未设置, 获取 end 位置的 Drawable
            icon = getCompoundDrawablesRelative()[2];
        }
        this.clearIcon = icon;

        // setCompoundDrawables keeps a drawable's existing bounds, so they must be set here before
        // the icon is first shown. An icon taken from the end slot is put back in the right slot
        // whenever it is shown.
        if (clearIcon != null) {
            // 设置大小
            clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
            // 设置隐藏
            setClearIconVisible(false);
            // A later setOnFocusChangeListener call elsewhere replaces this listener, and the icon
            // would then stop following focus.
            setOnFocusChangeListener(this);
            addTextChangedListener(this);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // 空实现
    }

    @Override
    public final void afterTextChanged(Editable s) {
        if (this.focused) {
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        if (this.focused) {
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        this.focused = hasFocus;
        if (getText() == null) {
            return;
        }

        if (hasFocus) {
            setClearIconVisible(getText().length() > 0);
        } else {
            // 失去焦点时要隐藏清楚按钮
            setClearIconVisible(false);
        }
    }

    @Override
    public final boolean onTouchEvent(@NonNull MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The hit area runs from the right padding edge, widened by the drawable padding, to
            // the view's right edge. For example, width 300, total right padding 60 and drawable
            // padding 8 let any x between 232 and 300 clear the text. Clearing fires the text
            // callbacks, which hide the icon, and super still handles the event.
            if ((clearIcon != null) && (event.getX() > getWidth() - getTotalPaddingRight() - getCompoundDrawablePadding()) && (event.getX() < ((getWidth())))) {
                setText("");
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * 设置清除图标的显示与隐藏
     *
     * @param visible true 为显示
     */
    public void setClearIconVisible(boolean visible) {
        Drawable right = visible ? clearIcon : null;
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }

    public void setFocusListen(FocusListener focusListener) {

    }

    public int getLocationPosition() {

        return 0;
    }

}
