/*
 * Wires AddCardActivity to its layout, with ButterKnife's required-view lookups filling each
 * annotated field from a root view. The one-argument constructor uses the window's decor view as
 * that root. The add-card view is bound both as a field and as a click target, and the back view
 * only as a click target; each forwards debounced clicks to the matching activity method. unbind()
 * clears the fields and listeners and can run only once.
 */
package com.brasato.activity.add_card;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

public class AddCardActivity_ViewBinding implements Unbinder {
  private AddCardActivity target;

  /**
   * Both click views are kept so that unbind can detach their listeners after the activity fields
   * are cleared.
   */
  private View addCardView;

  private View backView;

  public AddCardActivity_ViewBinding(AddCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddCardActivity_ViewBinding(final AddCardActivity target, View source) {
    this.target = target;

    target.rlParent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rlParent'", RelativeLayout.class);
    target.edtCardName = Utils.findRequiredViewAsType(source, R.id.edt_card_name, "field 'edtCardName'", EditText.class);
    target.edtFullName = Utils.findRequiredViewAsType(source, R.id.edt_full_name, "field 'edtFullName'", EditText.class);
    target.edtCardNumber = Utils.findRequiredViewAsType(source, R.id.edt_card_number, "field 'edtCardNumber'", EditText.class);
    target.spMonth = Utils.findRequiredViewAsType(source, R.id.sp_month, "field 'spMonth'", Spinner.class);
    target.spYear = Utils.findRequiredViewAsType(source, R.id.sp_year, "field 'spYear'", Spinner.class);
    target.edtCVV = Utils.findRequiredViewAsType(source, R.id.edt_cvv, "field 'edtCVV'", EditText.class);
    View view;
    // The view is looked up once and then cast, because the same view fills addCardBtn and also
    // receives the addCard click listener.
    view = Utils.findRequiredView(source, R.id.tv_add_card, "field 'addCardBtn' and method 'addCard'");
    target.addCardBtn = Utils.castView(view, R.id.tv_add_card, "field 'addCardBtn'", CustomTextView.class);
    addCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addCard();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_view, "method 'backClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
  }

  @Override
  public void unbind() {
    AddCardActivity target = this.target;
    // A second unbind finds target already null and throws, so bindings are cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlParent = null;
    target.edtCardName = null;
    target.edtFullName = null;
    target.edtCardNumber = null;
    target.spMonth = null;
    target.spYear = null;
    target.edtCVV = null;
    target.addCardBtn = null;

    addCardView.setOnClickListener(null);
    addCardView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
