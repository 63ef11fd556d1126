package com.zalritro.baselibrary.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A FlowLayout whose children come from a TagAdapter. Each tag view is clickable and reports its
 * position to the OnTagClickListener. The views are rebuilt whenever the adapter is set or calls
 * notifyDataChanged.
 */
public class TagFlowLayout extends FlowLayout {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter<?> mTagAdapter;
    private OnTagClickListener mOnTagClickListener;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TagAdapter<?> getAdapter() {
        return mTagAdapter;
    }

    /**
     * A null adapter clears the tags. The previous adapter, if any, stops notifying this layout.
     */
    public void setAdapter(TagAdapter<?> adapter) {
        if (mTagAdapter != null) {
            mTagAdapter.setOnDataChangedListener(null);
        }
        mTagAdapter = adapter;
        if (adapter != null) {
            adapter.setOnDataChangedListener(this::changeAdapter);
        }
        changeAdapter();
    }

    public OnTagClickListener getOnTagClickListener() {
        return mOnTagClickListener;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    private void changeAdapter() {
        removeAllViews();
        if (mTagAdapter != null) {
            for (int i = 0; i < mTagAdapter.getCount(); i++) {
                addView(createTagView(mTagAdapter, i));
            }
        }
    }

    private <T> View createTagView(TagAdapter<T> adapter, int position) {
        View tagView = adapter.getView(this, position, adapter.getItem(position));
        // The listener is looked up on each click, so setting it after the adapter still works.
        tagView.setOnClickListener(v -> {
            if (mOnTagClickListener != null) {
                mOnTagClickListener.onTagClick(v, position, TagFlowLayout.this);
            }
        });
        return tagView;
    }
}
