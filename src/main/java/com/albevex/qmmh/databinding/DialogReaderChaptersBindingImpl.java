/*
 * Builds the dialog_reader_chapters binding from root alone, with no views looked up and no id
 * map.
 */
package com.albevex.qmmh.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class DialogReaderChaptersBindingImpl extends DialogReaderChaptersBinding {
    public DialogReaderChaptersBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
