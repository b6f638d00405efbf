/*
 * Gives the presenter the personal tab's host activity and widgets without tying it to the
 * fragment class. IndexPersonalFragment implements each method by returning a bound field. These
 * views are valid only between binding and onDestroyView.
 */
package com.galtarix.shoppingguide.page.index.personal;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The Old and Pro update groups have separate accessors, and only Pro has download status views.
 */
public interface IndexPersonalView {
    Activity hostActivity();

    ImageView getUserLogoView();

    TextView getLoginRegisterText();

    TextView getUserNameText();

    LinearLayout getSaveMoneyRow();

    TextView getSaveMoneyValueText();

    LinearLayout getDownloadStatusRow();

    LinearLayout getUpdateProRow();

    TextView getAppUpdateDownloadStatusText();

    LinearLayout getUpdateOldRow();

    TextView getUpdateOldRemindText();

    TextView getVersionNameOldText();

    TextView getVersionNameNotificationOldText();

    LinearLayout getVersionNameProRow();

    TextView getVersionNameRemindProText();

    TextView getVersionNameProText();

    TextView getVersionNameNotificationProText();

    LinearLayout getShareRow();
}
