/*
 * Turns each input error into a long toast on the activity: every public method passes one string
 * resource to show, which reads the text through the activity. The instance only carries the
 * activity, so the static methods take it as an argument.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.lan_apps.potenciacao.MainActivity;
import com.lan_apps.potenciacao.R;

/** The input errors of PowerClickListener, each shown as a toast on the activity. */
public final class InputErrors {

    public final MainActivity activity;

    public InputErrors(MainActivity activity){
        this.activity = activity;
    }

    public static void showEmptyFieldError(InputErrors errors){
        show(errors, R.string.erro_campo_vazio);
    }

    public static void showUnequalBaseError(InputErrors errors){
        show(errors, R.string.erro_bases_diferentes);
    }

    public static void showUnequalExponentError(InputErrors errors){
        show(errors, R.string.erro_expoentes_diferentes);
    }

    public static void showZeroError(InputErrors errors){
        show(errors, R.string.erro_zero);
    }

    private static void show(InputErrors errors, int message){
        Context context = errors.activity;
        // Appending an empty string turns the CharSequence into a String.
        String msg = context.getText(message) + "";
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_LONG);
        toast.show();
    }
}
