/*
 * Drives the real activity under Robolectric. press types values into the fields before a button,
 * clicks it and returns what the user would read, and each test compares that with a text built
 * from string resources. Results open an alert dialog and input errors a toast, so press checks
 * for a dialog first. A fresh activity is built before every test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.lan_apps.potenciacao.MainActivity;
import com.lan_apps.potenciacao.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Each rule as the app runs it: type into the rule's fields, press its button, read the dialog or toast. */
@RunWith(RobolectricTestRunner.class)
public class PowerClickListenerTest {

    private MainActivity activity;

    @Before
    public void start() {
        // setup() runs the activity through create, start and resume, so onCreate has attached a
        // listener to every button before any test presses one.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private String text(int id) {
        return activity.getString(id);
    }

    /**
     * Types the values into the fields just above the button, in order, presses it and returns the
     * dialog's title and message, or the toast's text when no dialog opened.
     */
    private String press(int button, String... values) {
        View b = activity.findViewById(button);
        ViewGroup screen = (ViewGroup) b.getParent();
        // The rule's fields must be the siblings directly before its button, in order: a button at
        // child index 6 pressed with four values fills children 2 to 5.
        int first = screen.indexOfChild(b) - values.length;
        for (int i = 0; i < values.length; i++) {
            ((EditText) screen.getChildAt(first + i)).setText(values[i]);
        }
        // Without the resets, the latest dialog or toast could be left over from an earlier press
        // in the same test.
        ShadowAlertDialog.reset();
        ShadowToast.reset();
        // A press that never returns would stall the run, so the fork is stopped and the run fails.
        Thread watchdog = new Thread(() -> {
            try {
                Thread.sleep(60000);
                // halt ends the JVM at once, without shutdown hooks, one minute after the click
                // started.
                Runtime.getRuntime().halt(1);
            } catch (InterruptedException pressed) {
            }
        });
        watchdog.setDaemon(true);
        watchdog.start();
        // The click runs the listener synchronously on this thread, so its dialog or toast exists
        // when performClick returns.
        b.performClick();
        // Interrupting wakes the sleep with InterruptedException, which is swallowed, so the
        // watchdog ends without halting.
        watchdog.interrupt();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // No dialog means the press produced a toast, as every input error does.
        if (dialog == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return shadowOf(dialog).getTitle() + "\n" + shadowOf(dialog).getMessage();
    }

    @Test
    public void productOfPowersWithTheSameBaseAddsTheExponents() {
        String title = text(R.string.app_name55) + "\n";
        // Bases 2 and 2, exponents 3 and 4: the sum 7 gives 2^7 = 128.
        assertEquals(title + "2^3+4= \n2^7=128\n" + text(R.string.app_name57), press(R.id.botao11, "2", "2", "3", "4"));
        // Exponents 3 and -3 sum to 0, so the result is 1 with the zero-exponent explanation.
        assertEquals(title + "(2)^0= 1\n" + text(R.string.app_name56), press(R.id.botao11, "2", "2", "3", "-3"));
        assertEquals(title + "(0)^7= 0\n" + text(R.string.app_name50), press(R.id.botao11, "0", "0", "3", "4"));
    }

    @Test
    public void divisionOfPowersWithTheSameBaseSubtractsTheExponents() {
        String title = text(R.string.app_name25) + "\n";
        assertEquals(title + "2^5-3= \n2^2=4\n" + text(R.string.app_name58), press(R.id.botao0, "2", "2", "5", "3"));
        // 3 - 5 = -2, so the result is shown as the reciprocal 1/2^2 = 1/4.
        assertEquals(title + "2^3-5= \n2^-2=\n(1/2^2)= \n1/4\n" + text(R.string.app_name58),
                press(R.id.botao0, "2", "2", "3", "5"));
        assertEquals(title + "(2)^0= 1\n" + text(R.string.app_name56), press(R.id.botao0, "2", "2", "3", "3"));
    }

    @Test
    public void productOfPowersWithTheSameExponentMultipliesTheBases() {
        assertEquals(text(R.string.app_name26) + "\n2^3*5^3= \n(2*5)^3= \n10^3= \n1000\n" + text(R.string.app_name59),
                press(R.id.botao1, "2", "5", "3", "3"));
    }

    @Test
    public void divisionOfPowersWithTheSameExponentReducesTheBases() {
        String title = text(R.string.app_name27) + "\n";
        // 4/6 reduces by 2 to 2/3 and stays a fraction; the neutral button's label tells this case
        // from the whole one below.
        assertEquals(title + "4^3:6^3= \n(4/6)^3= \n(2/3)^3=\n" + text(R.string.app_name60),
                press(R.id.botao2, "4", "6", "3", "3"));
        assertEquals(text(R.string.app_name62), neutralButton());
        // 6/3 divides evenly, so the base becomes 2 and the neutral button gets another label.
        assertEquals(title + "6^2:3^2= \n2^2= \n" + text(R.string.app_name60), press(R.id.botao2, "6", "3", "2", "2"));
        assertEquals(text(R.string.app_name61), neutralButton());
    }

    private String neutralButton() {
        return ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString();
    }

    @Test
    public void negativeExponentIsTheReciprocal() {
        assertEquals(text(R.string.app_name13) + "\n2^-3= \n(1/2^3)= \n1/8", press(R.id.botao3, "2", "3"));
    }

    @Test
    public void fractionalBaseWithNegativeExponentIsThePowerOfTheDenominator() {
        assertEquals(text(R.string.app_name13) + "\n(1/2)^-3= \n2^3= \n8", press(R.id.botao4, "2", "3"));
    }

    @Test
    public void powerExplainsBaseZeroAndBaseOne() {
        String title = text(R.string.app_name22) + "\n";
        assertEquals(title + "(2)^10= 1024", press(R.id.botao5, "2", "10"));
        assertEquals(title + "(0)^3= 0\n" + text(R.string.app_name50), press(R.id.botao5, "0", "3"));
        assertEquals(title + "(1)^5= 1\n" + text(R.string.app_name51), press(R.id.botao5, "1", "5"));
    }

    @Test
    public void zeroToTheZeroIsIndeterminate() {
        // 0^0 opens no dialog; only the indeterminate message appears, as a toast.
        assertEquals(text(R.string.app_name44), press(R.id.botao5, "0", "0"));
    }

    @Test
    public void negativeBaseSignFollowsTheExponent() {
        String title = text(R.string.app_name15) + "\n";
        // The base is typed as 2 and shown as -2; an odd exponent keeps the minus sign, an even
        // one drops it.
        assertEquals(title + "(-2)^3= -8\n" + text(R.string.app_name52), press(R.id.botao6, "2", "3"));
        assertEquals(title + "(-2)^2= 4\n" + text(R.string.app_name53), press(R.id.botao6, "2", "2"));
    }

    @Test
    public void powerOfAPowerMultipliesTheExponents() {
        // Inner 3 times outer 2 gives 2^6 = 64.
        assertEquals(text(R.string.app_name20) + "\n(2^3)^2=\n2^3*2=\n2^6= 64", press(R.id.botao7, "2", "3", "2"));
    }

    @Test
    public void powerOfAPowerWithNegativeExponentIsTheReciprocal() {
        // The inner exponent is typed as 1 and applied as -1: -1 * 3 = -3 gives 1/8.
        assertEquals(text(R.string.app_name20) + "\n(2^-1)^3=\n2^-1*3=\n2^-3= 1/8", press(R.id.botao8, "2", "1", "3"));
    }

    @Test
    public void fractionWithNegativeExponentIsInvertedAndReduced() {
        String title = text(R.string.app_name23) + "\n";
        String invert = text(R.string.app_name54) + "\n";
        assertEquals(title + "(2/3)^-2=\n" + invert + "(3/2)^2=\n9/4", press(R.id.botao9, "2", "3", "2"));
        assertEquals(title + "(1/2)^-3=\n" + invert + "(2/1)^3=\n8", press(R.id.botao9, "1", "2", "3"));
        // Equal numerator and denominator skip the inversion line, and 1 is printed whole.
        assertEquals(title + "(2/2)^-1=\n(2/2)^1=\n1", press(R.id.botao9, "2", "2", "1"));
        // 3^20 = 3486784401 is above Integer.MAX_VALUE, so this case expects an exact numerator
        // beyond int's range.
        assertEquals(title + "(2/3)^-20=\n" + invert + "(3/2)^20=\n3486784401/1048576", press(R.id.botao9, "2", "3", "20"));
    }

    @Test
    public void fractionWithPositiveExponentIsReduced() {
        String title = text(R.string.app_name23) + "\n";
        // (4/6)^2 = 16/36, printed reduced as 4/9.
        assertEquals(title + "(4/6)^2=\n4/9", press(R.id.botao10, "4", "6", "2"));
        assertEquals(title + "(4/2)^1=\n2", press(R.id.botao10, "4", "2", "1"));
        assertEquals(title + "(3/3)^2=\n1", press(R.id.botao10, "3", "3", "2"));
        assertEquals(title + "(3/2)^20=\n3486784401/1048576", press(R.id.botao10, "3", "2", "20"));
    }

    @Test
    public void emptyFieldShowsItsError() {
        // Only the last field is empty, and that alone brings the empty-field toast.
        assertEquals(text(R.string.erro_campo_vazio), press(R.id.botao11, "2", "2", "3", ""));
    }

    @Test
    public void unequalBasesShowTheirError() {
        // Both the product and the quotient rule for a shared base reject bases 2 and 3.
        assertEquals(text(R.string.erro_bases_diferentes), press(R.id.botao11, "2", "3", "1", "1"));
        assertEquals(text(R.string.erro_bases_diferentes), press(R.id.botao0, "2", "3", "1", "1"));
    }

    @Test
    public void unequalExponentsShowTheirError() {
        assertEquals(text(R.string.erro_expoentes_diferentes), press(R.id.botao1, "2", "2", "1", "2"));
        assertEquals(text(R.string.erro_expoentes_diferentes), press(R.id.botao2, "2", "2", "1", "2"));
    }

    @Test
    public void zeroShowsItsError() {
        assertEquals(text(R.string.erro_zero), press(R.id.botao2, "0", "3", "2", "2"));
        assertEquals(text(R.string.erro_zero), press(R.id.botao2, "3", "0", "2", "2"));
        assertEquals(text(R.string.erro_zero), press(R.id.botao10, "0", "0", "2"));
        assertEquals(text(R.string.erro_zero), press(R.id.botao9, "0", "0", "2"));
        // The negative-base rule rejects an exponent of 0.
        assertEquals(text(R.string.erro_zero), press(R.id.botao6, "2", "0"));
    }
}
