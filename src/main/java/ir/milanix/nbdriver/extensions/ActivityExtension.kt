/*
 * Adds shortcuts for activities and fragment managers: running a fragment transaction, finding the
 * fragment for the last back-stack entry, showing a Material dialog, hiding the soft keyboard, and
 * showing orange, green or red ChocoBar banners.
 */
package ir.milanix.nbdriver.extensions

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pd.chocobar.ChocoBar

inline fun FragmentActivity.fragmentTransaction(func: FragmentTransaction.() -> FragmentTransaction) {
    // The lambda adds steps to a new transaction and returns it, and that transaction is committed
    // right away.
    supportFragmentManager.beginTransaction().func().commit()
}

inline val FragmentManager.topFragment: Fragment?
    get() {
        // Runs only when the back stack has an entry. The fragment is found by that entry's name,
        // so it must have been added with the same tag; otherwise the result is null.
        if (backStackEntryCount - 1 > -1) {
            val entry = getBackStackEntryAt(backStackEntryCount - 1)
            return findFragmentByTag(entry.name)
        }
        return null
    }



inline fun FragmentActivity.alertDialog(builder: MaterialAlertDialogBuilder.() -> MaterialAlertDialogBuilder) {
    builder.invoke(MaterialAlertDialogBuilder(this)).show()
}

fun Activity.hideSoftKeyboard() {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).also {
        it.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
    }
}


fun Activity.infoAlert(text:String) {
    ChocoBar.builder().setActivity(this).setText(text).setDuration(-1).orange().show()
}

fun Activity.successAlert(text:String) {
    ChocoBar.builder().setActivity(this).setText(text).setDuration(-1).green().show()
}

fun Activity.errorAlert(text:String) {
    ChocoBar.builder().setActivity(this).setText(text).setDuration(-1).red().show()
}
