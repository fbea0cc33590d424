package com.albevex.qmmh.databinding;

import android.view.View;

/** Binding of layout/dialog_reader_chapters: the views that the code uses. */
public abstract class DialogReaderChaptersBinding extends ViewsOnlyBinding {

    protected DialogReaderChaptersBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
