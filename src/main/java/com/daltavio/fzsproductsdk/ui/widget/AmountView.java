/*
 * A quantity picker made of a minus button, a plus button and a text field between them. Clicks
 * change amount within the limits set through the setters and write the new value into the field.
 * That text change, like a typed edit, runs afterTextChanged, which parses the text back into
 * amount and passes it to the listener through updateBtn. The field is the only route to the
 * listener, so setGoodsAmount also reaches it. The minimum and the storage limit both default to
 * 1, so callers set them before the buttons are used.
 */
package com.daltavio.fzsproductsdk.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltavio.fzsproductsdk.R;
import com.daltavio.fzsproductsdk.autolayout.AutoLinearLayout;
import com.daltavio.fzsproductsdk.autolayout.utils.AutoLayoutHelper;
import com.daltavio.fzsproductsdk.autolayout.utils.AutoUtils;
import com.daltavio.fzsproductsdk.util.ToastUtil;

/**
 * 自定义控件:商品加减
 */
public class AmountView extends AutoLinearLayout implements View.OnClickListener, TextWatcher {
    private static final String TAG = "AmountView";

    /**
     * Used only in onMeasure, where it adjusts the children before the normal measure pass.
     */
    private final AutoLayoutHelper mHelper = new AutoLayoutHelper(this);
    private TextView etAmount, btnDecrease, btnIncrease; // 控件
    private OnAmountChangeListener mListener; // 回调接口
    /**
     * Starts at 1, the same value afterTextChanged uses for an empty field.
     */
    private int amount = 1; // 当前值
    /**
     * Caps increments only while isPhysicalGoods is false.
     */
    private int goods_storage = 1; // 最大库存
    private int goods_min_num = 1; // 最小购买数量
    private boolean isPhysicalGoods = false; // 是否是实体商品

    public AmountView(Context context) {
        this(context, null);
    }

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as parent attaches the layout directly, so the three views below can
        // be found on this view.
        AutoUtils.autoSize(LayoutInflater.from(context).inflate(R.layout.view_amount, this)); // 加载布局
        etAmount = findViewById(R.id.et_amount);
        btnDecrease = findViewById(R.id.btn_decrease);
        btnIncrease = findViewById(R.id.btn_increase);

        btnDecrease.setOnClickListener(this);
        btnIncrease.setOnClickListener(this);
        etAmount.addTextChangedListener(this);
        // 自定义属性
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.AmountView);

        //代码控制内部元素布局
        int btnWidth = a.getDimensionPixelSize(R.styleable.AmountView_btnWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The 80 px default passes through getPercentWidthSize below, the same as a value given in
        // XML.
        int tvWidth = a.getDimensionPixelSize(R.styleable.AmountView_tvWidth, 80);
        // 0 means no attribute was given, and the layout's own text size is kept.
        int textSize = a.getDimensionPixelSize(R.styleable.AmountView_tvTextSize, 0);
        int btnTextSize = a.getDimensionPixelSize(R.styleable.AmountView_btnTextSize, 0);
        a.recycle();
        // Both buttons share this one params object, and their height fills the view.
        LayoutParams btnLayoutParams = new LayoutParams(AutoUtils.getPercentWidthSize(btnWidth), LayoutParams.MATCH_PARENT);//按钮大小控制
        btnDecrease.setLayoutParams(btnLayoutParams);
        btnIncrease.setLayoutParams(btnLayoutParams);

        if (btnTextSize != 0) {//按钮文字大小
            btnDecrease.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoUtils.getPercentWidthSize(btnTextSize));
            btnIncrease.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoUtils.getPercentWidthSize(btnTextSize));
        }
        LayoutParams textLayoutParams = new LayoutParams(AutoUtils.getPercentWidthSize(tvWidth), LayoutParams.MATCH_PARENT);//中间textview大小控制
        etAmount.setLayoutParams(textLayoutParams);
        if (textSize != 0) {
            etAmount.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoUtils.getPercentWidthSize(textSize));
        }
    }

    @Override
    public LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new AutoLinearLayout.LayoutParams(getContext(), attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Skipped in the layout editor preview.
        if (!isInEditMode()) mHelper.adjustChildren(); // 照顾父类
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_decrease) { // 减
            // For example, with a minimum of 2 and amount 3, one tap sets 2 and the next tap only
            // shows the toast.
            if (amount > goods_min_num) { // 大于最小购买数量时,amount每次-1
                amount--;
                etAmount.setText(amount + "");
            } else {
                ToastUtil.GetInstance().showShortToast("单笔最少购买" + amount + "个哦");
            }
        } else if (id == R.id.btn_increase) {
            // Physical goods increment without checking goods_storage.
            if (isPhysicalGoods) {
                amount++;
                etAmount.setText(amount + "");
            } else {
                // With storage 5 and amount 5, the tap only toasts and amount stays 5.
                if (amount < goods_storage) {
                    amount++;
                    etAmount.setText(amount + "");
                } else {
                    // 强制控制 ,显示单笔最多购买N个
                    ToastUtil.GetInstance().showShortToast("单笔最多购买" + amount + "个哦");
                }
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // An empty field counts as 1 but is not rewritten, so it stays blank while amount is 1.
        amount = s.toString().isEmpty() ? 1 : Integer.valueOf(s.toString()); // 内容为空时按1处理
        updateBtn();
    }

    /**
     * 设置商品数量
     */
    public void setGoodsAmount(int amount) {
        this.amount = amount;
        etAmount.setText(amount + "");
        etAmount.getPaint().setStrokeWidth(0.8f);
    }

    /**
     * 设置商品最小购买数量
     */
    public void setGoods_min_num(int amount) {
        // Only stores the limit; the current amount is not clamped to it.
        this.goods_min_num = amount;
    }

    /**
     * 是否为实体商品
     */
    public void setIsPhysicalGoods(boolean type) {
        this.isPhysicalGoods = type;
    }

    /**
     * 设置商品最大库存
     */
    public void setGoods_storage(int amount) {
        this.goods_storage = amount;
    }

    /**
     * 设置监听器
     */
    public void setOnAmountChangeListener(OnAmountChangeListener listener) {
        this.mListener = listener;
    }

    /**
     * Sends the current amount to the listener, if one is set; afterTextChanged calls it after
     * each parse.
     */
    public void updateBtn() {
        if (mListener != null) {
            mListener.onAmountChange(this, amount); // AmountView本身和 商品购买量 amount
        }
    }

    /**
     * 数量变化自定义监听器接口
     */
    public interface OnAmountChangeListener {
        void onAmountChange(View view, int amount);
    }


}
