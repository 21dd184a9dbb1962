/*
 * Binds the unlock layout R.layout.activity_unlock. bind requires forty-seven child ids in a fixed
 * order, keeping thirty-nine of them in fields and checking the other eight only for presence. The
 * kept views include three Group views, four digit holders, four dot views and ten number-key
 * TextViews. One more field, tvIncorrectAnswer, is filled in the constructor by a root lookup that
 * bind never checks. A missing required id makes bind throw a NullPointerException naming the
 * first absent one.
 */
package com.lanvedor.web.dual.app.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanvedor.web.dual.app.scanner.R;
import com.lanvedor.web.dual.app.scanner.ui.view.ClearEditText;
import com.lanvedor.web.dual.app.scanner.ui.view.StatusBarView;

public final class ActivityUnlockBinding implements ViewBinding {
    /**
     * Same object as the view passed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    public final ConstraintLayout rootView;
    /**
     * Typed as the app's ClearEditText, so the view under et_answer must be that class or the
     * assignment in bind fails with ClassCastException.
     */
    public final ClearEditText answerEdit;
    public final ImageView backIcon;
    public final View otherCode;
    public final TextView forgetPswText;
    /**
     * A ConstraintLayout found under forget_psw_main, separate from the root.
     */
    public final ConstraintLayout forgetPswMain;
    public final ImageView deleteIcon;
    public final TextView questionText;
    public final TextView submitText;
    public final TextView tipText;
    /**
     * Three ConstraintLayout Group views. A Group sets visibility for the views it references, so
     * changing one of these shows or hides its whole set at once.
     */
    public final Group forgetPswGroup;
    public final Group forgetPswQuestion;
    public final Group passwordPad;
    /**
     * Four plain View holders found under first_num_parent to fourth_num_parent, kept in that
     * order.
     */
    public final View firstNumParent;
    public final View secondNumParent;
    public final View thirdNumParent;
    public final View fourthNumParent;
    public final ImageView fingerprintIcon;
    public final ImageView lockIcon;
    public final TextView titleText;
    /**
     * Must be the app's StatusBarView, since bind assigns the status_bar lookup to this type.
     */
    public final StatusBarView statusBar;
    public final TextView fingerprintFailed;
    public final TextView fingerprintScanning;
    /**
     * numKey0 to numKey9 map one to one onto num_key0 to num_key9, so the digit in each name
     * matches the digit in its id.
     */
    public final TextView numKey0;
    public final TextView numKey1;
    public final TextView numKey2;
    public final TextView numKey3;
    public final TextView numKey4;
    public final TextView numKey5;
    public final TextView numKey6;
    public final TextView numKey7;
    public final TextView numKey8;
    public final TextView numKey9;
    public final TextView tvIncorrectPsw;
    public final View questionParent;
    public final View questionPanel;
    /**
     * dot1 to dot4 map onto the ids dot1 to dot4 and stay plain View.
     */
    public final View dot1;
    public final View dot2;
    public final View dot3;
    public final View dot4;
    /**
     * Not a constructor parameter. It is set by findViewById on the root at the end of the
     * constructor without any check, so it holds null when the layout has no tv_incorrect_answer
     * view, and callers must test it before use.
     */
    public final TextView tvIncorrectAnswer;

    /**
     * Each parameter is stored in the field of the same name. Callers must pass the views in
     * exactly this order, and because many parameters share a type such as TextView, a swap would
     * still compile.
     */
    public ActivityUnlockBinding(ConstraintLayout rootView, ClearEditText answerEdit, ImageView backIcon, View otherCode, TextView forgetPswText, ConstraintLayout forgetPswMain, ImageView deleteIcon, TextView questionText, TextView submitText, TextView tipText, Group forgetPswGroup, Group forgetPswQuestion, Group passwordPad, View firstNumParent, View secondNumParent, View thirdNumParent, View fourthNumParent, ImageView fingerprintIcon, ImageView lockIcon, TextView titleText, StatusBarView statusBar, TextView fingerprintFailed, TextView fingerprintScanning, TextView numKey0, TextView numKey1, TextView numKey2, TextView numKey3, TextView numKey4, TextView numKey5, TextView numKey6, TextView numKey7, TextView numKey8, TextView numKey9, TextView tvIncorrectPsw, View questionParent, View questionPanel, View dot1, View dot2, View dot3, View dot4) {
        this.rootView = rootView;
        this.answerEdit = answerEdit;
        this.backIcon = backIcon;
        this.otherCode = otherCode;
        this.forgetPswText = forgetPswText;
        this.forgetPswMain = forgetPswMain;
        this.deleteIcon = deleteIcon;
        this.questionText = questionText;
        this.submitText = submitText;
        this.tipText = tipText;
        this.forgetPswGroup = forgetPswGroup;
        this.forgetPswQuestion = forgetPswQuestion;
        this.passwordPad = passwordPad;
        this.firstNumParent = firstNumParent;
        this.secondNumParent = secondNumParent;
        this.thirdNumParent = thirdNumParent;
        this.fourthNumParent = fourthNumParent;
        this.fingerprintIcon = fingerprintIcon;
        this.lockIcon = lockIcon;
        this.titleText = titleText;
        this.statusBar = statusBar;
        this.fingerprintFailed = fingerprintFailed;
        this.fingerprintScanning = fingerprintScanning;
        this.numKey0 = numKey0;
        this.numKey1 = numKey1;
        this.numKey2 = numKey2;
        this.numKey3 = numKey3;
        this.numKey4 = numKey4;
        this.numKey5 = numKey5;
        this.numKey6 = numKey6;
        this.numKey7 = numKey7;
        this.numKey8 = numKey8;
        this.numKey9 = numKey9;
        this.tvIncorrectPsw = tvIncorrectPsw;
        this.questionParent = questionParent;
        this.questionPanel = questionPanel;
        this.dot1 = dot1;
        this.dot2 = dot2;
        this.dot3 = dot3;
        this.dot4 = dot4;
        // The incorrect-answer text of the security question, looked up here so that every maker
        // of the binding gets it.
        this.tvIncorrectAnswer = rootView.findViewById(R.id.tv_incorrect_answer);
    }

    /**
     * Calls the three-argument form with no parent, leaving the root unattached for the caller to
     * place.
     */
    public static ActivityUnlockBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates without attaching and adds the root to parent only when attachToParent is true, so
     * the returned binding always wraps the layout root. parent must be non-null in that case.
     */
    public static ActivityUnlockBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.activity_unlock, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Lookups follow the written order and stop at the first null with id still naming it. A
     * layout missing both et_answer and tv_tip, for example, reports et_answer only, and tv_tip
     * surfaces only after et_answer is restored.
     */
    public static ActivityUnlockBinding bind(View view) {
        int id = 0;
        missingId:
        {
            // The result is cast to ClearEditText at this assignment, so a view of another class
            // under et_answer fails with ClassCastException rather than with the missing-view
            // error.
            id = R.id.et_answer;
            ClearEditText answerEdit = ViewBindings.findChildViewById(view, id);
            if (answerEdit == null) {
                break missingId;
            }
            id = R.id.iv_unlock_back;
            ImageView backIcon = ViewBindings.findChildViewById(view, id);
            if (backIcon == null) {
                break missingId;
            }
            id = R.id.other_code;
            View otherCode = ViewBindings.findChildViewById(view, id);
            if (otherCode == null) {
                break missingId;
            }
            id = R.id.tv_forget_psw;
            TextView forgetPswText = ViewBindings.findChildViewById(view, id);
            if (forgetPswText == null) {
                break missingId;
            }
            // unlock_layout_134, unlock_layout_144 and unlock_layout_148 are checked for presence
            // only; the binding keeps no field for them, so code needing them must look them up
            // again.
            id = R.id.unlock_layout_134;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.unlock_layout_144;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.unlock_layout_148;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            // Unlike the root, this ConstraintLayout is a child lookup and can be missing, which
            // ends bind here.
            id = R.id.forget_psw_main;
            ConstraintLayout forgetPswMain = ViewBindings.findChildViewById(view, id);
            if (forgetPswMain == null) {
                break missingId;
            }
            id = R.id.iv_unlock_delete;
            ImageView deleteIcon = ViewBindings.findChildViewById(view, id);
            if (deleteIcon == null) {
                break missingId;
            }
            id = R.id.tv_question;
            TextView questionText = ViewBindings.findChildViewById(view, id);
            if (questionText == null) {
                break missingId;
            }
            id = R.id.tv_submit;
            TextView submitText = ViewBindings.findChildViewById(view, id);
            if (submitText == null) {
                break missingId;
            }
            id = R.id.tv_tip;
            TextView tipText = ViewBindings.findChildViewById(view, id);
            if (tipText == null) {
                break missingId;
            }
            // The three groups are looked up one after another, and each must exist for bind to
            // succeed, even when code only ever changes one of them.
            id = R.id.group_forget_psw;
            Group forgetPswGroup = ViewBindings.findChildViewById(view, id);
            if (forgetPswGroup == null) {
                break missingId;
            }
            id = R.id.group_forget_question;
            Group forgetPswQuestion = ViewBindings.findChildViewById(view, id);
            if (forgetPswQuestion == null) {
                break missingId;
            }
            id = R.id.group_password_pad;
            Group passwordPad = ViewBindings.findChildViewById(view, id);
            if (passwordPad == null) {
                break missingId;
            }
            // The four holders are looked up from first to fourth. A missing second_num_parent,
            // for example, is reported even though first_num_parent was found.
            id = R.id.first_num_parent;
            View firstNumParent = ViewBindings.findChildViewById(view, id);
            if (firstNumParent == null) {
                break missingId;
            }
            id = R.id.second_num_parent;
            View secondNumParent = ViewBindings.findChildViewById(view, id);
            if (secondNumParent == null) {
                break missingId;
            }
            id = R.id.third_num_parent;
            View thirdNumParent = ViewBindings.findChildViewById(view, id);
            if (thirdNumParent == null) {
                break missingId;
            }
            id = R.id.fourth_num_parent;
            View fourthNumParent = ViewBindings.findChildViewById(view, id);
            if (fourthNumParent == null) {
                break missingId;
            }
            id = R.id.iv_fingerprint;
            ImageView fingerprintIcon = ViewBindings.findChildViewById(view, id);
            if (fingerprintIcon == null) {
                break missingId;
            }
            // header_icon is required but not kept.
            id = R.id.header_icon;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.iv_lock;
            ImageView lockIcon = ViewBindings.findChildViewById(view, id);
            if (lockIcon == null) {
                break missingId;
            }
            id = R.id.tv_unlock_title;
            TextView titleText = ViewBindings.findChildViewById(view, id);
            if (titleText == null) {
                break missingId;
            }
            // tv_unlock_4b1 and iv_unlock_4ec are presence checks only, like the other lookups
            // whose result is compared with null and dropped.
            id = R.id.tv_unlock_4b1;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.iv_unlock_4ec;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            // The assignment casts to StatusBarView, so a plain view under status_bar fails with
            // ClassCastException rather than the missing-view error.
            id = R.id.status_bar;
            StatusBarView statusBar = ViewBindings.findChildViewById(view, id);
            if (statusBar == null) {
                break missingId;
            }
            id = R.id.tv_fingerprint_failed;
            TextView fingerprintFailed = ViewBindings.findChildViewById(view, id);
            if (fingerprintFailed == null) {
                break missingId;
            }
            id = R.id.tv_fingerprint_scanning;
            TextView fingerprintScanning = ViewBindings.findChildViewById(view, id);
            if (fingerprintScanning == null) {
                break missingId;
            }
            // tv_unlock_582 is a presence check only.
            id = R.id.tv_unlock_582;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            // The ten keys are looked up from num_key0 to num_key9, and the first absent one ends
            // bind with its id in the message.
            id = R.id.num_key0;
            TextView numKey0 = ViewBindings.findChildViewById(view, id);
            if (numKey0 == null) {
                break missingId;
            }
            id = R.id.num_key1;
            TextView numKey1 = ViewBindings.findChildViewById(view, id);
            if (numKey1 == null) {
                break missingId;
            }
            id = R.id.num_key2;
            TextView numKey2 = ViewBindings.findChildViewById(view, id);
            if (numKey2 == null) {
                break missingId;
            }
            id = R.id.num_key3;
            TextView numKey3 = ViewBindings.findChildViewById(view, id);
            if (numKey3 == null) {
                break missingId;
            }
            id = R.id.num_key4;
            TextView numKey4 = ViewBindings.findChildViewById(view, id);
            if (numKey4 == null) {
                break missingId;
            }
            id = R.id.num_key5;
            TextView numKey5 = ViewBindings.findChildViewById(view, id);
            if (numKey5 == null) {
                break missingId;
            }
            id = R.id.num_key6;
            TextView numKey6 = ViewBindings.findChildViewById(view, id);
            if (numKey6 == null) {
                break missingId;
            }
            id = R.id.num_key7;
            TextView numKey7 = ViewBindings.findChildViewById(view, id);
            if (numKey7 == null) {
                break missingId;
            }
            id = R.id.num_key8;
            TextView numKey8 = ViewBindings.findChildViewById(view, id);
            if (numKey8 == null) {
                break missingId;
            }
            id = R.id.num_key9;
            TextView numKey9 = ViewBindings.findChildViewById(view, id);
            if (numKey9 == null) {
                break missingId;
            }
            // tv_unlock_5a8 is a presence check only and the last of the eight lookups whose
            // result is dropped.
            id = R.id.tv_unlock_5a8;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            // tvIncorrectPsw is required here, unlike tvIncorrectAnswer, which the constructor
            // finds without a check.
            id = R.id.tv_incorrect_psw;
            TextView tvIncorrectPsw = ViewBindings.findChildViewById(view, id);
            if (tvIncorrectPsw == null) {
                break missingId;
            }
            id = R.id.question_parent;
            View questionParent = ViewBindings.findChildViewById(view, id);
            if (questionParent == null) {
                break missingId;
            }
            id = R.id.question_panel;
            View questionPanel = ViewBindings.findChildViewById(view, id);
            if (questionPanel == null) {
                break missingId;
            }
            // The four dots are looked up from dot1 to dot4 as plain View, so any view class under
            // these ids is accepted.
            id = R.id.dot1;
            View dot1 = ViewBindings.findChildViewById(view, id);
            if (dot1 == null) {
                break missingId;
            }
            id = R.id.dot2;
            View dot2 = ViewBindings.findChildViewById(view, id);
            if (dot2 == null) {
                break missingId;
            }
            id = R.id.dot3;
            View dot3 = ViewBindings.findChildViewById(view, id);
            if (dot3 == null) {
                break missingId;
            }
            id = R.id.dot4;
            View dot4 = ViewBindings.findChildViewById(view, id);
            if (dot4 == null) {
                break missingId;
            }
            // Reached only when all forty-seven lookups succeeded. The root is cast to
            // ConstraintLayout here, and the constructor then performs the unchecked
            // tvIncorrectAnswer lookup on it.
            return new ActivityUnlockBinding((ConstraintLayout) view, answerEdit, backIcon, otherCode, forgetPswText, forgetPswMain, deleteIcon, questionText, submitText, tipText, forgetPswGroup, forgetPswQuestion, passwordPad, firstNumParent, secondNumParent, thirdNumParent, fourthNumParent, fingerprintIcon, lockIcon, titleText, statusBar, fingerprintFailed, fingerprintScanning, numKey0, numKey1, numKey2, numKey3, numKey4, numKey5, numKey6, numKey7, numKey8, numKey9, tvIncorrectPsw, questionParent, questionPanel, dot1, dot2, dot3, dot4);
        }
        // getResourceName turns the failing numeric id into its full resource name for the
        // exception text.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root object that bind cast and passed in.
        return this.rootView;
    }
}
