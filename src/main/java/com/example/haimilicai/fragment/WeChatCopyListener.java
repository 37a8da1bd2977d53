/*
 * Copy button of the WeChat dialog. It puts the public account name string resource on the system
 * clipboard as plain text labelled wechat, then closes the dialog.
 */
package com.example.haimilicai.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;

import com.ali.fixHelper;
import com.example.haimilicai.R;

class WeChatCopyListener implements DialogInterface.OnClickListener {
    MyFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{1646, 1647});
    }

    WeChatCopyListener(MyFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * i is a DialogInterface.BUTTON_* constant for button clicks, or the item index for list
     * dialogs.
     */
    public void onClick(DialogInterface dialogInterface, int i) {
        // 复制公众号名称
        ClipboardManager clipboard = (ClipboardManager) fragment.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // setPrimaryClip replaces any earlier clipboard content. The fragment must be attached,
        // since getActivity above is used without a null check.
        clipboard.setPrimaryClip(ClipData.newPlainText("wechat", fragment.getString(R.string.wechat_public_name)));
        dialogInterface.dismiss();
    }
}
