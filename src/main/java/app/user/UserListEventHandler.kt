/*
 * Handles taps on the user list and the result of an activity started from it. Taps on a row or on
 * its frame select that user through the activity, while a tap on the edit icon opens a popup
 * placed below the row, or above it when it would overflow the list. The activity result is used
 * in two ways: it can update a user's avatar on the IO dispatcher and then refresh that row on the
 * main thread, and it can merge ad timing data into AdCache.
 */
package app.user

import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lanvedor.web.dual.app.scanner.R
import com.lanvedor.web.dual.app.scanner.ad.AdExtraInfo
import com.lanvedor.web.dual.app.scanner.bean.UserInfo
import com.lanvedor.web.dual.app.scanner.data.db.User
import com.lanvedor.web.dual.app.scanner.databinding.ActivityUserListBinding
import com.lanvedor.web.dual.app.scanner.ui.activity.multiuser.UserListActivity
import screen.ScreenUtils
import app.util.ToastUtils
import adcache.AdCache
import app.db.UserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Objects

/**
 * [UserListActivity] 的用户选择事件回调类.
 *
 */
class UserListEventHandler(
    private val activity: UserListActivity
) :
    ActivityResultCallback<ActivityResult>,
    OnItemClickListener,
    OnItemChildClickListener {

    /**
     * 用户点击事件.
     *
     * 选择用户.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast expects the adapter data to hold User items, and any other item type throws
        // ClassCastException.
        val user = adapter.data[position] as User
        activity.onUserSelected(user)
    }

    /**
     * 用户控件点击事件回调.
     *
     * 如果是点击用户条目，选择该用户.
     * 如果是点击用户编辑图标，弹出编辑菜单.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val user = adapter.data[position] as User
        if (view.id == R.id.user_item_frame) {
            activity.onUserSelected(user)
        } else if (view.id == R.id.edit_user_iv) {
            // Below Android P (API 28) no popup is built, and a toast with launch_failed_tip is
            // shown instead.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                ToastUtils.showToastResource(R.string.launch_failed_tip, 1)
            } else {
                var userName = user.userName
                // When the stored name is empty, the name from UserInfo.getDefaultName for the
                // user's key is used, and this is the name the popup action receives.
                if (userName.isEmpty()) {
                    userName = UserInfo.getDefaultName(activity, user.key)
                }

                val contentView = LayoutInflater.from(activity).inflate(R.layout.pop_user_edit, null, false)
                // The last argument makes the popup focusable, so it takes key input such as back
                // while open.
                val popupWindow = PopupWindow(
                    contentView,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    true
                )

                popupWindow.apply {
                    contentView.findViewById<View>(R.id.frame_username)!!
                        .setOnClickListener(ActionClickListener(popupWindow, activity, userName, user, 0))
                    // measure(0, 0) measures both dimensions as UNSPECIFIED, which fills
                    // measuredWidth and measuredHeight for the placement math below before
                    // anything is shown.
                    contentView.measure(0, 0)
                    val rootView = ((activity.binding as ActivityUserListBinding).rcy)
                    val point = IntArray(2)
                    rootView.getLocationInWindow(point)
                    val point2 = IntArray(2)
                    view.getLocationInWindow(point2)
                    val y = point2[1]
                    // This is where the popup's bottom would fall if it dropped below the row. For
                    // example, a row at y=900 that is 120 tall with a 300-tall popup gives 1320. A
                    // list at y=200 that is 1000 tall ends at 1200, so the popup goes above the
                    // row.
                    val height = y + view.height + contentView.measuredHeight
                    val i = point[1]
                    // 弹窗超出列表底部时显示在条目上方
                    if (height > i + rootView.height) {
                        contentView.findViewById<ConstraintLayout>(R.id.frame_user_pop)!!.background =
                            ResourcesCompat.getDrawable(activity.resources, R.drawable.bg_pop_top, null)
                        // The popup's right edge lands 47dp right of the row's left edge, and its
                        // bottom overlaps the row's top by 10dp. bg_pop_top is set before showing.
                        showAtLocation(
                            view,
                            Gravity.START or Gravity.TOP,
                            point2[0] - contentView.measuredWidth + ScreenUtils.dpToPx(47f),
                            point2[1] - contentView.measuredHeight + ScreenUtils.dpToPx(10f)
                        )
                    } else {
                        // Below the row, the same x offset is applied from the anchor's left edge,
                        // so the right edge again lands 47dp past it.
                        showAsDropDown(
                            view,
                            -(contentView.measuredWidth - ScreenUtils.dpToPx(
                                47f
                            )), 0
                        )
                    }
                }
            }
        }
    }


    override fun onActivityResult(result: ActivityResult) {
        val intent = result.data
        Objects.toString(intent)

        if (intent != null) {
            val extra = intent.getParcelableExtra<UserInfo>("USERINFO")
            Objects.toString(extra)

            if (extra != null) {
                // The repository update runs on IO, while the adapter notification stays on Main
                // because RecyclerView must be touched on the main thread.
                activity.lifecycleScope.launch(Dispatchers.Main) {
                    val user = withContext(Dispatchers.IO) {
                        UserRepository.updateUserAvatar(extra)
                    }

                    // A null result means no user was updated, so no row is refreshed. indexOf
                    // depends on the returned User matching an adapter item by equality.
                    if (user != null) {
                        // 刷新 UI
                        activity.userAdapter.notifyItemChanged(
                            activity.userAdapter.data.indexOf(
                                user
                            )
                        )
                    }
                }
            }

            // Ad info is read whether or not the USERINFO extra was present.
            val adInfo = intent.getParcelableExtra<AdExtraInfo>(
                "AD_EXTRA_INFO"
            )
            if (adInfo != null) {
                AdCache.extraInfo.let {
                    it.isSwitchFromAnotherProcess = adInfo.isSwitchFromAnotherProcess
                    // Taking the max keeps the later timestamp, so an older value in the result
                    // never moves the cached one back.
                    it.lastShowAdInTimeMs = Math.max(
                        adInfo.lastShowAdInTimeMs,
                        it.lastShowAdInTimeMs
                    )
                }
            }
        }
    }
}
