package com.albevex.qmmh.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/dialog_reader_chapters: the views that the code uses. */
public abstract class DialogReaderChaptersBinding extends ViewDataBinding {

    protected DialogReaderChaptersBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
