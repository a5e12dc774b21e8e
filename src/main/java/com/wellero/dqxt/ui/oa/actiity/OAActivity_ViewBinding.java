/*
 * Binds OAActivity's four entries, message, calendar, work and contact, each an image plus a
 * label, along with the FrameLayout local. Clicks on the four containers ll_message, ll_calendar,
 * ll_work and ll_contact all go to one method, onClick, which receives the clicked view and uses
 * it to tell them apart. The containers are not stored on the activity. The binding keeps them
 * itself so unbind can detach their listeners. unbind nulls the nine fields, removes all four
 * listeners and may run once.
 */
package com.wellero.dqxt.ui.oa.actiity;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.wellero.dqxt.R;
public class OAActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set to null at the start of unbind.
   */
  private OAActivity target;

  /**
   * One field per container view; each is held only so its listener can be removed.
   */
  private View view_ll_message;

  private View view_ll_calendar;

  private View view_ll_work;

  private View view_ll_contact;

  @UiThread
  public OAActivity_ViewBinding(final OAActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or the view is of another type, so all nine views
    // must be in the activity's layout.
    target.imgMessage = Utils.findRequiredViewAsType(source, R.id.img_message, "field 'imgMessage'", android.widget.ImageView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", android.widget.TextView.class);
    target.imgCalendar = Utils.findRequiredViewAsType(source, R.id.img_calendar, "field 'imgCalendar'", android.widget.ImageView.class);
    target.tvCalendar = Utils.findRequiredViewAsType(source, R.id.tv_calendar, "field 'tvCalendar'", android.widget.TextView.class);
    target.imgWork = Utils.findRequiredViewAsType(source, R.id.img_work, "field 'imgWork'", android.widget.ImageView.class);
    target.tvWork = Utils.findRequiredViewAsType(source, R.id.tv_work, "field 'tvWork'", android.widget.TextView.class);
    target.imgContact = Utils.findRequiredViewAsType(source, R.id.img_contact, "field 'imgContact'", android.widget.ImageView.class);
    target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvContact'", android.widget.TextView.class);
    target.local = Utils.findRequiredViewAsType(source, R.id.ic_local, "field 'local'", android.widget.FrameLayout.class);
    // Bound for the click only: ll_message is required but never cast or assigned to the activity.
    view = Utils.findRequiredView(source, R.id.ll_message, "method 'onClick'");
    view_ll_message = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes on the clicked container; for example, a tap on ll_calendar hands onClick the
        // ll_calendar view.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_calendar, "method 'onClick'");
    view_ll_calendar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_work, "method 'onClick'");
    view_ll_work = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_contact, "method 'onClick'");
    view_ll_contact = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OAActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared; the local copy carries out the cleanup, and a repeat
    // call fails the check above.
    this.target = null;

    target.imgMessage = null;
    target.tvMessage = null;
    target.imgCalendar = null;
    target.tvCalendar = null;
    target.imgWork = null;
    target.tvWork = null;
    target.imgContact = null;
    target.tvContact = null;
    target.local = null;

    // Each listener is set to null before the reference is dropped, so the container stops calling
    // into the activity.
    view_ll_message.setOnClickListener(null);
    view_ll_message = null;

    view_ll_calendar.setOnClickListener(null);
    view_ll_calendar = null;

    view_ll_work.setOnClickListener(null);
    view_ll_work = null;

    view_ll_contact.setOnClickListener(null);
    view_ll_contact = null;
  }
}
