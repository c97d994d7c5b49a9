/*
 * Runs the exponent-rule calculators of MainActivity, one rule per value of mode, each chosen when
 * the listener is built. On a click, onClick picks the case for mode, looks up that rule's input
 * fields, stores them on the activity's inputs object and reads their text. Blank fields and rule
 * violations go to static InputErrors methods; otherwise the text is parsed to int, Math.pow
 * computes the result and an AlertDialog shows the worked steps. The two fraction rules reduce
 * numerator and denominator by trial division before display, and mode 10 hands its work to
 * reducePowerFraction. Any mode other than 0 to 10 runs the same-base product in the default case.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.lan_apps.potenciacao.MainActivity;
import com.lan_apps.potenciacao.R;

/**
 * Holds no state beyond its two final fields, so every click recomputes from the current field
 * text and nothing carries over between clicks.
 */
public final class PowerClickListener implements View.OnClickListener {

    /**
     * Chooses the switch case in onClick: 0 to 10 each have their own case, and every other value,
     * negative ones included, reaches the default same-base product.
     */
    public final int mode;
    /**
     * Only its activity field is read here; errors themselves are reported through the activity's
     * own errors object, ma.errors, not through this field.
     */
    public final InputErrors errors;

    /**
     * Stores both values as given; mode is not range-checked, because out-of-range values simply
     * fall to the default case.
     */
    public PowerClickListener(InputErrors inputErrors, int mode){
        this.mode = mode;
        this.errors = inputErrors;
    }

    /**
     * Computes (a/b)^c for the positive-exponent fraction rule: reads three fields, rejects blanks
     * and a zero denominator, raises numerator and denominator to c separately, reduces the pair,
     * then picks one of three messages. Example: (2/4)^2 gives 4/16, dividing by 2 twice leaves
     * 1/4, and the fraction message shows 1/4.
     */
    private void reducePowerFraction(View v){
        MainActivity ma = errors.activity;
        // The views are stored on the shared inputs object first, and the text is then read back
        // through those same fields.
        ma.inputs.positiveFractionNumerator = ma.findViewById(R.id.recebNumber18);
        ma.inputs.positiveFractionDenominator = ma.findViewById(R.id.recebNumber19);
        ma.inputs.positiveFractionExponent = ma.findViewById(R.id.recebNumber20);
        String a = ma.inputs.positiveFractionNumerator.getText().toString();
        String b = ma.inputs.positiveFractionDenominator.getText().toString();
        String c = ma.inputs.positiveFractionExponent.getText().toString();

        // A single blank field is enough to stop here with the empty-field error; parsing happens
        // only when all three fields hold text.
        if (a.equals("") || b.equals("") || c.equals("")) {
            InputErrors.showEmptyFieldError(ma.errors);

        } else {
            if (!a.equals("") || !b.equals("") || !c.equals("")) {

                int n1 = Integer.parseInt(a);
                int n2 = Integer.parseInt(b);
                int n3 = Integer.parseInt(c);

                // A zero denominator gets the zero error, as the reduction below never ends on 0/0.
                if (n2 == 0) {
                    InputErrors.showZeroError(ma.errors);
                    return;
                }

                // Each side is powered before reduction, so the loop works on the powered values
                // as doubles rather than on the bases.
                double res1 = Math.pow(n1, n3);
                double res2 = Math.pow(n2, n3);

                // Trial division from 2 upward strips every common factor, leaving res1/res2 in
                // lowest terms. The pass with fator 1 always enters and only advances fator. The
                // loop ends once fator passes the base of res1, whose power has no larger prime
                // factor, or once either side is 1, since 1 has no divisor above 1. Example:
                // (4/6)^2 gives 16/36; dividing by 2 twice leaves 4/9, and 3 and 4 each divide
                // only one side.
                int fator = 1;

                // simplifica a fração dividindo pelos fatores comuns
                while ((res1 % fator == 0 && res2 % fator == 0)
                        || (res1 > 1 && res2 > 1 && fator <= Math.abs(n1))) {

                    // Skipping the inner loop at fator 1 is required: every value leaves remainder
                    // 0 under 1, so dividing by 1 would repeat forever.
                    if (fator > 1) {

                        // Dividing by the same fator until it no longer divides both removes
                        // repeated factors in one pass, such as the two 2s shared by 16 and 36,
                        // before fator moves on.
                        while (res1 % fator == 0 && res2 % fator == 0) {

                            res1 = res1 / fator;
                            res2 = res2 / fator;
                        }
                    }

                    fator++;
                }

                // Equal reduced parts mean the fraction equals 1. Example: (3/3)^2 gives 9/9,
                // fator 3 divides twice to 1/1, and "1" is shown. The left side of the message
                // echoes the raw field text, not the parsed numbers.
                if (res1 == res2) {

                    AlertDialog.Builder builder = new AlertDialog.Builder(ma);

                    String msg = "(" + a + "/" + b + ")^" + c + "=" +
                            "\n" + "1";

                    builder.setTitle(ma.getText(R.string.app_name23));
                    builder.setMessage(msg);
                    builder.setNeutralButton("OK!", null);
                    builder.show();

                } else if (res1 > res2 && res2 == 1) {

                    // The denominator reduced to 1, so a whole number is shown. Example: (6/2)^1
                    // gives 6/2, dividing by 2 leaves 3/1, and the result line is 3.
                    AlertDialog.Builder builder = new AlertDialog.Builder(ma);

                    String msg = "(" + a + "/" + b + ")^" + c + "=" +
                            "\n" + ma.formatter.format(res1);

                    builder.setTitle(ma.getText(R.string.app_name23));
                    builder.setMessage(msg);
                    builder.setNeutralButton("OK!", null);
                    builder.show();

                } else if (res1 >= 1 || res2 >= 1) {

                    // Any other pair with a side of at least 1 is shown as the reduced fraction
                    // res1/res2; when both sides are below 1, none of the three branches runs and
                    // no dialog appears.
                    AlertDialog.Builder builder = new AlertDialog.Builder(ma);

                    String msg = "(" + a + "/" + b + ")^" + c + "=\n" +
                            ma.formatter.format(res1) +
                            "/" + ma.formatter.format(res2);

                    builder.setTitle(ma.getText(R.string.app_name23));
                    builder.setMessage(msg);
                    builder.setNeutralButton("OK!", null);
                    builder.show();
                }
            }
        }
    }

    /**
     * Dispatches on mode. The locals a to d and res are declared once and reassigned inside each
     * case, so no case depends on another case's values.
     */
    @Override
    public void onClick(View v) {

        MainActivity ma;
        String a, b, c, d;
        String res;

        switch(mode){
            //DIVISÃO DE POTÊNCIAS DE MESMA BASE
            case 0:
                // Quotient of powers with the same base: a^c : b^d becomes a^(c-d) and requires a
                // and b to be equal.
                ma = errors.activity;

                ma.inputs.sameBaseQuotientFirstBase = ma.findViewById(R.id.recebNumber25);
                ma.inputs.sameBaseQuotientSecondBase = ma.findViewById(R.id.recebNumber26);
                ma.inputs.sameBaseQuotientFirstExponent = ma.findViewById(R.id.recebNumber27);
                ma.inputs.sameBaseQuotientSecondExponent = ma.findViewById(R.id.recebNumber28);

                a = ma.inputs.sameBaseQuotientFirstBase.getText().toString();
                b = ma.inputs.sameBaseQuotientSecondBase.getText().toString();
                c = ma.inputs.sameBaseQuotientFirstExponent.getText().toString();
                d = ma.inputs.sameBaseQuotientSecondExponent.getText().toString();

                // All four fields must hold text before anything is parsed.
                if (a.equals("") || b.equals("") || c.equals("") || d.equals("")) {
                    InputErrors.showEmptyFieldError(ma.errors);

                } else {

                    if (!a.equals("") || !b.equals("") || !c.equals("") || !d.equals("")) {

                        int a2 = Integer.parseInt(a);
                        int b2 = Integer.parseInt(b);
                        int c2 = Integer.parseInt(c);
                        int d2 = Integer.parseInt(d);

                        // Bases are compared as parsed ints, so fields holding "02" and "2" count
                        // as the same base.
                        if (a2 != b2) {
                            InputErrors.showUnequalBaseError(ma.errors);
                        } else {

                            // Example: 2^5 : 2^3 gives res_int 2, and the positive branch shows
                            // 2^2=4.
                            int res_int = c2 - d2;
                            res = String.valueOf(res_int);

                            // Computed before the sign test; the negative branch overwrites it
                            // with the power of the absolute exponent.
                            double power = Math.pow(b2, res_int);

                            // Because res_int is an int, the conditions >= 1, <= -1 and == 0 below
                            // split every outcome with no gaps.
                            if (res_int >= 1) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(ma);

                                String msg = a + "^" + c + "-" + d + "= \n" + a + "^" + res + "=" + ma.formatter.format(power) + "\n"
                                        + ma.getText(R.string.app_name58);

                                builder.setTitle(ma.getText(R.string.app_name25));
                                builder.setMessage(msg);
                                builder.setNeutralButton("ok", null);
                                builder.show();

                            } else if (res_int <= -1) {
                                // A negative difference is shown as a reciprocal. Example: 2^1 :
                                // 2^3 gives res_int -2, posInt 2, power 4, and the message ends
                                // with 1/4.
                                int posInt = res_int * -1;
                                power = Math.pow(b2, posInt);

                                AlertDialog.Builder builder = new AlertDialog.Builder(ma);

                                String msg = a + "^" + c + "-" + d + "= \n" + a + "^" + res + "=\n" + "(1/" + a + "^" + ma.formatter.format(posInt) + ")"
                                        + "= \n" + "1/" + ma.formatter.format(power) + "\n"
                                        + ma.getText(R.string.app_name58);

                                builder.setTitle(ma.getText(R.string.app_name25));
                                builder.setMessage(msg);
                                builder.setNeutralButton("ok", null);
                                builder.show();

                            }

                            // A separate if, not an else-if; it still runs only when the
                            // difference is exactly 0, which neither branch above covers, and it
                            // shows a^0=1.
                            if (res_int == 0) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(ma);

                                String msg = "(" + a + ")^0" + "= 1" + "\n" + ma.getText(R.string.app_name56);

                                builder.setTitle(ma.getText(R.string.app_name25));
                                builder.setMessage(msg);
                                builder.setNeutralButton("ok", null);
                                builder.show();
                            }
                        }
                    }
                }
                break;

            //PRODUTO DE POTÊNCIAS DE MESMO EXPOENTE
            case 1:
                // Product of powers with the same exponent: a^c * b^d with c equal to d becomes
                // (a*b)^c.
                ma = errors.activity;

                ma.inputs.sameExponentProductFirstBase = ma.findViewById(R.id.recebNumber29);
                ma.inputs.sameExponentProductSecondBase = ma.findViewById(R.id.recebNumber30);
                ma.inputs.sameExponentProductFirstExponent = ma.findViewById(R.id.recebNumber31);
                ma.inputs.sameExponentProductSecondExponent = ma.findViewById(R.id.recebNumber32);

                a = ma.inputs.sameExponentProductFirstBase.getText().toString();
                b = ma.inputs.sameExponentProductSecondBase.getText().toString();
                c = ma.inputs.sameExponentProductFirstExponent.getText().toString();
                d = ma.inputs.sameExponentProductSecondExponent.getText().toString();

                if (a.equals("") || b.equals("") || c.equals("") || d.equals("")) {
                    InputErrors.showEmptyFieldError(ma.errors);

                } else {
                    if (!a.equals("") || !b.equals("") || !c.equals("") || !d.equals("")) {

                        int am = Integer.parseInt(a);
                        int bm = Integer.parseInt(b);
                        int cm = Integer.parseInt(c);
                        int dm = Integer.parseInt(d);

                        // The exponents must be equal; the bases may differ.
                        if (cm != dm) {
                            InputErrors.showUnequalExponentError(ma.errors);
                        } else {
                            // The bases are multiplied first and the product is raised once.
                            // Example: 2^3 * 5^3 gives product 10 and power 1000.
                            int product = am * bm;
                            double power = Math.pow(product, cm);


                            AlertDialog.Builder builder = new AlertDialog.Builder(ma);

                            // The first two lines of the message echo the typed text; the last two
                            // show the formatted product and power.
                            String msg = a + "^" + c + "*" + b + "^" + d + "= \n"
                                    + "(" + a + "*" + b + ")^" + cm + "= \n" + ma.formatter.format(product) + "^" + cm + "= \n"
                                    + ma.formatter.format(power) + "\n"
                                    + ma.getText(R.string.app_name59);

                            builder.setTitle(ma.getText(R.string.app_name26));
                            builder.setMessage(msg);
                            builder.setNeutralButton("ok", null);
                            builder.show();
                        }
                    }
                }

                break;

            //DIVISÃO DE POTÊNCIAS DE MESMO EXPOENTE
            case 2:

                // Quotient of powers with the same exponent: a^c : b^d with c equal to d becomes
                // (a/b)^c, with a/b reduced to lowest terms.
                ma = errors.activity;

                ma.inputs.sameExponentQuotientFirstBase = ma.findViewById(R.id.recebNumber33);
                ma.inputs.sameExponentQuotientSecondBase = ma.findViewById(R.id.recebNumber34);
                ma.inputs.sameExponentQuotientFirstExponent = ma.findViewById(R.id.recebNumber35);
                ma.inputs.sameExponentQuotientSecondExponent = ma.findViewById(R.id.recebNumber36);

                a = ma.inputs.sameExponentQuotientFirstBase.getText().toString();
                b = ma.inputs.sameExponentQuotientSecondBase.getText().toString();
                c = ma.inputs.sameExponentQuotientFirstExponent.getText().toString();
                d = ma.inputs.sameExponentQuotientSecondExponent.getText().toString();

                if (a.equals("") || b.equals("") || c.equals("") || d.equals("")) {
                    InputErrors.showEmptyFieldError(ma.errors);

                } else {
                    if (!a.equals("") || !b.equals("") || !c.equals("") || !d.equals("")) {

                        int am = Integer.parseInt(a);
                        int bm = Integer.parseInt(b);
                        int cm = Integer.parseInt(c);
                        int dm = Integer.parseInt(d);

                        // The exponents must be equal before any base is examined.
                        if (cm != dm) {
                            InputErrors.showUnequalExponentError(ma.errors);

                        } else {
                            // A zero base is rejected before the reduction loop, which uses am in
                            // its divisor test and as the bound for fator, and before am / bm.
                            if (am == 0 || bm == 0) {
                                InputErrors.showZeroError(ma.errors);

                            } else {

                                // Same trial-division reduction as in reducePowerFraction, but on
                                // the ints am and bm, bounded by am itself. Example: 6 and 9 give
                                // 2 and 3, since 2 divides only 6, 3 divides both, and 4 exceeds
                                // the reduced am of 2.
                                int fator = 1;

                                // simplifica a fração dividindo pelos fatores comuns
                                while ((am % fator == 0 && bm % fator == 0)
                                        || (am > 1 && bm > 1 && fator <= am)) {

                                    // The fator greater than 1 guard keeps the inner loop from
                                    // dividing by 1, which would never end.
                                    if (fator > 1) {

                                        while (am % fator == 0 && bm % fator == 0) {

                                            am = am / fator;
                                            bm = bm / fator;
                                        }
                                    }

                                    fator++;
                                }

                                // Integer division. It is shown only in the branch below, where bm
                                // is 1 or equal to am, so no remainder is lost. Example: 6^2 : 3^2
                                // reduces to 2/1 and quotient is 2.
                                int quotient = am / bm;

                                // Since && binds tighter than ||, this reads (am > bm and bm == 1)
                                // or am == bm; the first gives a whole quotient such as 2, and
                                // equal reduced values give quotient 1.
                                if ((am > bm) && (bm == 1) || (am == bm)) {
                                    AlertDialog.Builder builder = new AlertDialog.Builder(ma);

                                    String msg = a + "^" + c + ":" + b + "^" + d + "= \n"
                                            + ma.formatter.format(quotient) + "^" + cm + "= \n"
                                            + ma.getText(R.string.app_name60);

                                    builder.setTitle(ma.getText(R.string.app_name27));
                                    builder.setMessage(msg);
                                    builder.setNeutralButton(ma.getText(R.string.app_name61), null);
                                    builder.show();

                                } else if (am >= 1 && bm >= 1) {
                                    // Any reduced pair that is not whole is shown as (am/bm)^cm
                                    // next to the typed (a/b)^c; a pair with a value below 1
                                    // matches neither branch, so no dialog appears.
                                    AlertDialog.Builder builder = new AlertDialog.Builder(ma);

                                    String msg = a + "^" + c + ":" + b + "^" + d + "= \n"
                                            + "(" + a + "/" + b + ")^" + cm + "= \n"
                                            + "(" + ma.formatter.format(am) + "/" + ma.formatter.format(bm) + ")^" + cm + "=\n"
                                            + ma.getText(R.string.app_name60);

                                    builder.setTitle(ma.getText(R.string.app_name27));
                                    builder.setMessage(msg);
                                    builder.setNeutralButton(ma.getText(R.string.app_name62), null);
                                    builder.show();
                                }
                            }
                        }
                    }
                }

                break;

            //EXPOENTE NEGATIVO
            case 3:

                // Negative exponent: the exponent field holds its size without a sign, and the
                // minus sign is added only in the message.
                ma = errors.activity;

                ma.inputs.negativeExponentBase = ma.findViewById(R.id.recebNumber1);
                ma.inputs.negativeExponent = ma.findViewById(R.id.recebNumber2);

                a = ma.inputs.negativeExponentBase.getText().toString();
                b = ma.inputs.negativeExponent.getText().toString();

                if (a.equals("") || b.equals("")) {
                    InputErrors.showEmptyFieldError(ma.errors);

                } else {

                    if (!a.equals("") || !b.equals("")) {
                        int PA = Integer.parseInt(a);
                        // The power uses the exponent as typed, so the displayed 1/x is the
                        // reciprocal of a^b.
                        double PR = Math.pow(PA, Integer.parseInt(b));


                        AlertDialog.Builder builder = new AlertDialog.Builder(ma);

                        // Example: a 2 and b 3 give "2^-3= (1/2^3)= 1/8".
                        String msg = a + "^-" + b + '='
                                + " \n(1/" + a + "^" +
                                b + ")= \n" + "1/" + ma.formatter.format(PR);

                        builder.setTitle(ma.getText(R.string.app_name13));
                        builder.setMessage(msg);
                        builder.setNeutralButton("ok", null);
                        builder.show();
                    }
                }
                break;

            //BASE FRACIONÁRIA (1/a)
            case 4:
                // Fractional base with negative exponent: (1/a)^-b is shown as a^b.
                ma = errors.activity;

                ma.inputs.fractionalBaseDenominator = ma.findViewById(R.id.recebNumber3);
                ma.inputs.fractionalBaseExponent = ma.findViewById(R.id.recebNumber4);

                a = ma.inputs.fractionalBaseDenominator.getText().toString();
                b = ma.inputs.fractionalBaseExponent.getText().toString();

                if (a.equals("") || b.equals("")) {
                    InputErrors.showEmptyFieldError(ma.errors);

                } else {

                    if (!a.equals("") || !b.equals("")) {
                        int PA = Integer.parseInt(a);
                        double PR = Math.pow(PA, Integer.parseInt(b));

                        AlertDialog.Builder builder = new AlertDialog.Builder(ma);

                        // Example: a 2 and b 3 give "(1/2)^-3= 2^3= 8".
                        String msg = "(1/" + a + ")^-" + b + "= " +
                                "\n" + a + "^" + b + "= \n" + ma.formatter.format(PR);

                        builder.setTitle(ma.getText(R.string.app_name13));
                        builder.setMessage(msg);
                        builder.setNeutralButton("ok", null);
                        builder.show();
                    }
                }

                break;

            case 5:

                // Plain power a^b, with extra notes added for base 0 and base 1.
                ma = errors.activity;

                ma.inputs.powerBase = ma.findViewById(R.id.recebNumber5);
                ma.inputs.powerExponent = ma.findViewById(R.id.recebNumber6);

                a = ma.inputs.powerBase.getText().toString();
                b = ma.inputs.powerExponent.getText().toString();

                // The blank check comes first. The 0^0 test that follows compares raw text before
                // parsing, so it matches only fields holding exactly "0".
                if (a.equals("") || b.equals("")) {
                    InputErrors.showEmptyFieldError(ma.errors);

                } else if (a.equals("0") && b.equals("0")) {
                    // 0^0 é indeterminado
                    Context context = ma.errors.activity;
                    // The 0^0 case is reported with a long Toast, not a dialog, using the activity
                    // held by ma.errors as context.
                    String msg = context.getText(R.string.app_name44) + "";
                    Toast toast = Toast.makeText(context, msg, Toast.LENGTH_LONG);
                    toast.show();

                } else {

                    if (!a.equals("") || !b.equals("")) {

                        int PA = Integer.parseInt(a);
                        int PB = Integer.parseInt(b);

                        double PR = Math.pow(PA, PB);

                        // Base 0 and base 1 get an extra explanatory string after the result;
                        // every other base shows only the result.
                        if (PA == 0) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(ma);

                            String msg = "(" + a + ")^" + b + "= " + ma.formatter.format(PR) + "\n"
                                    + ma.getText(R.string.app_name50);

                            builder.setTitle(ma.getText(R.string.app_name22));
                            builder.setMessage(msg);
                            builder.setNeutralButton("ok", null);
                            builder.show();

                        } else if (PA == 1) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(ma);

                            String msg = "(" + a + ")^" + b + "= " + ma.formatter.format(PR) + "\n"
                                    + ma.getText(R.string.app_name51);

                            builder.setTitle(ma.getText(R.string.app_name22));
                            builder.setMessage(msg);
                            builder.setNeutralButton("ok", null);
                            builder.show();

                        } else {
                            // Example: a 3 and b 4 give "(3)^4= 81".
                            AlertDialog.Builder builder = new AlertDialog.Builder(ma);

                            String msg = "(" + a + ")^" + b + "= " + ma.formatter.format(PR);

                            builder.setTitle(ma.getText(R.string.app_name22));
                            builder.setMessage(msg);
                            builder.setNeutralButton("ok", null);
                            builder.show();


                        }
                    }
                }
                break;

            //BASE NEGATIVA
            case 6:
                // Negative base: the base field holds its size, and the code negates it before
                // powering.
                ma = errors.activity;

                ma.inputs.negativeBase = ma.findViewById(R.id.recebNumber7);
                ma.inputs.negativeBaseExponent = ma.findViewById(R.id.recebNumber8);

                a = ma.inputs.negativeBase.getText().toString();
                b = ma.inputs.negativeBaseExponent.getText().toString();

                if (a.equals("") || b.equals("")) {
                    InputErrors.showEmptyFieldError(ma.errors);

                } else {

                    if (!a.equals("") || !b.equals("")) {

                        int PA = Integer.parseInt(a);
                        int PB = Integer.parseInt(b);


                        // A zero base or a zero exponent is rejected before powering.
                        if (PA == 0 || PB == 0) {
                            InputErrors.showZeroError(ma.errors);

                        } else {

                            // Example: a 2 and b 3 give (-2)^3 = -8, and b 2 gives 4.
                            double PR = Math.pow(-PA, PB);

                            // An odd positive exponent gives a result of -1 or lower and an even
                            // one gives 1 or higher, each with its own note; a result strictly
                            // between -1 and 1, as from a negative exponent, matches neither
                            // branch and shows nothing.
                            if (PR <= -1) {

                                AlertDialog.Builder builder = new AlertDialog.Builder(ma);

                                String msg = "(-" + a + ")^" + b + "= " + ma.formatter.format(PR) + "\n"
                                        + ma.getText(R.string.app_name52);

                                builder.setTitle(ma.getText(R.string.app_name15));
                                builder.setMessage(msg);
                                builder.setNeutralButton("ok", null);
                                builder.show();

                            } else if (PR >= 1) {

                                AlertDialog.Builder builder = new AlertDialog.Builder(ma);

                                String msg = "(-" + a + ")^" + b + "= " + ma.formatter.format(PR) + "\n"
                                        + ma.getText(R.string.app_name53);

                                builder.setTitle(ma.getText(R.string.app_name15));
                                builder.setMessage(msg);
                                builder.setNeutralButton("ok", null);
                                builder.show();
                            }
                        }
                    }
                }
                break;

            //POTÊNCIA DE POTÊNCIA
            case 7:

                // Power of a power: (a^b)^c becomes a^(b*c).
                ma = errors.activity;

                ma.inputs.powerOfPowerBase = ma.findViewById(R.id.recebNumber9);
                ma.inputs.powerOfPowerInnerExponent = ma.findViewById(R.id.recebNumber10);
                ma.inputs.powerOfPowerOuterExponent = ma.findViewById(R.id.recebNumber11);

                a = ma.inputs.powerOfPowerBase.getText().toString();
                b = ma.inputs.powerOfPowerInnerExponent.getText().toString();
                c = ma.inputs.powerOfPowerOuterExponent.getText().toString();

                if (a.equals("") || b.equals("") || c.equals("")) {
                    InputErrors.showEmptyFieldError(ma.errors);

                } else {

                    if (!a.equals("") || !b.equals("") || !c.equals("")) {
                        int PA = Integer.parseInt(a);
                        int PB = Integer.parseInt(b);
                        int PC = Integer.parseInt(c);
                        // Example: 2, 3 and 2 give PD 6, and the message ends with 2^6= 64.
                        int PD = (PB * PC);
                        res = String.valueOf(PD);
                        double PR = Math.pow(PA, PD);

                        AlertDialog.Builder builder = new AlertDialog.Builder(ma);

                        String msg = "(" + a + "^" + b + ")^" + c + '=' +
                                "\n" + a + "^" + b + "*" + c + "=\n"
                                + a + "^" + res + "= " + ma.formatter.format(PR);

                        builder.setTitle(ma.getText(R.string.app_name20));
                        builder.setMessage(msg);
                        builder.setNeutralButton("ok", null);
                        builder.show();

                    }
                }

                break;

            //POTÊNCIA DE POTÊNCIA COM EXPOENTE NEGATIVO
            case 8:

                // Power of a power with a negative inner exponent: the inner field holds its size,
                // the minus is added in the message, and the result is shown as a reciprocal.
                ma = errors.activity;

                ma.inputs.negativePowerOfPowerBase = ma.findViewById(R.id.recebNumber12);
                ma.inputs.negativePowerOfPowerInnerExponent = ma.findViewById(R.id.recebNumber13);
                ma.inputs.negativePowerOfPowerOuterExponent = ma.findViewById(R.id.recebNumber14);

                a = ma.inputs.negativePowerOfPowerBase.getText().toString();
                b = ma.inputs.negativePowerOfPowerInnerExponent.getText().toString();
                c = ma.inputs.negativePowerOfPowerOuterExponent.getText().toString();

                if (a.equals("") || b.equals("") || c.equals("")) {
                    InputErrors.showEmptyFieldError(ma.errors);

                } else {

                    if (!a.equals("") || !b.equals("") || !c.equals("")) {

                        int PA = Integer.parseInt(a);
                        int PB = Integer.parseInt(b);
                        int PC = Integer.parseInt(c);

                        int PD = PB * PC;
                        res = String.valueOf(PD);
                        // The power uses the positive product b*c; the message turns it into 1/x.
                        double neg_pow = Math.pow(PA, PD);

                        AlertDialog.Builder builder = new AlertDialog.Builder(ma);

                        // Example: 2, 1 and 3 give PD 3, neg_pow 8, and the message ends with
                        // 2^-3= 1/8.
                        String msg = "(" + a + "^-" + b + ")^" + c + '=' + "\n" + a + "^-" + b + "*" + c + "=\n"
                                + a + "^-" + res + "= 1/" + ma.formatter.format(neg_pow);

                        builder.setTitle(ma.getText(R.string.app_name20));
                        builder.setMessage(msg);
                        builder.setNeutralButton("ok", null);
                        builder.show();

                    }
                }

                break;

            //FRAÇÃO COM EXPOENTE NEGATIVO
            case 9:

                // Fraction with negative exponent: (a/b)^-c is shown as (b/a)^c and reduced the
                // same way as reducePowerFraction.
                ma = errors.activity;

                ma.inputs.negativeFractionNumerator = ma.findViewById(R.id.recebNumber15);
                ma.inputs.negativeFractionDenominator = ma.findViewById(R.id.recebNumber16);
                ma.inputs.negativeFractionExponent = ma.findViewById(R.id.recebNumber17);

                a = ma.inputs.negativeFractionNumerator.getText().toString();
                b = ma.inputs.negativeFractionDenominator.getText().toString();
                c = ma.inputs.negativeFractionExponent.getText().toString();

                if (a.equals("") || b.equals("") || c.equals("")) {

                    InputErrors.showEmptyFieldError(ma.errors);

                } else {

                    if (!a.equals("") || !b.equals("") || !c.equals("")) {

                        int n1 = Integer.parseInt(a);
                        int n2 = Integer.parseInt(b);
                        int n3 = Integer.parseInt(c);

                        // The swapped denominator a must not be 0, as in reducePowerFraction.
                        if (n1 == 0) {
                            InputErrors.showZeroError(ma.errors);
                            // This break leaves the whole switch, so nothing below in this case
                            // runs after the zero error.
                            break;
                        }

                        // The fraction is flipped: the numerator is b^c and the denominator is
                        // a^c, which is why the loop bound below uses the absolute value of n2,
                        // the numerator's base.
                        double res1 = Math.pow(n2, n3);
                        double res2 = Math.pow(n1, n3);

                        int fator = 1;

                        // simplifica a fração dividindo pelos fatores comuns
                        while ((res1 % fator == 0 && res2 % fator == 0)
                                || (res1 > 1 && res2 > 1 && fator <= Math.abs(n2))) {

                            // The same fator greater than 1 guard as in reducePowerFraction, for
                            // the same reason.
                            if (fator > 1) {
                                while (res1 % fator == 0 && res2 % fator == 0){
                                    res1 = res1 / fator;
                                    res2 = res2 / fator;
                                }
                            }
                            fator++;
                        }

                        // Example: a 4, b 2 and c 2 give 4/16; dividing by 2 twice leaves 1/4,
                        // which reaches the fraction branch. With a 2, b 6 and c 1 the result is
                        // 6/2, which reduces to 3/1 and shows 3.
                        if (res1 == res2) {

                            AlertDialog.Builder builder = new AlertDialog.Builder(ma);

                            String msg = "(" + a + "/" + b + ")^-" + c +
                                    "=\n(" + b + "/" + a + ")^" + c +
                                    "=\n" + "1";

                            builder.setTitle(ma.getText(R.string.app_name23));
                            builder.setMessage(msg);
                            builder.setNeutralButton("OK!", null);
                            builder.show();

                        } else if (res1 > res2 && res2 == 1) {

                            // This branch and the next one insert the app_name54 text between the
                            // original expression and the flipped fraction.
                            AlertDialog.Builder builder = new AlertDialog.Builder(ma);

                            String msg = "(" + a + "/" + b + ")^-" + c + "=\n" +
                                    ma.getText(R.string.app_name54) + "\n" +
                                    "(" + b + "/" + a + ")^" + c + "=\n" +
                                    ma.formatter.format(res1);

                            builder.setTitle(ma.getText(R.string.app_name23));
                            builder.setMessage(msg);
                            builder.setNeutralButton("OK!", null);
                            builder.show();

                        } else if (res1 >= 1 || res2 >= 1) {

                            AlertDialog.Builder builder = new AlertDialog.Builder(ma);

                            String msg = "(" + a + "/" + b + ")^-" + c + "=\n" +
                                    ma.getText(R.string.app_name54) + "\n" +
                                    "(" + b + "/" + a + ")^" + c + "=\n" +
                                    ma.formatter.format(res1) +
                                    "/" + ma.formatter.format(res2);

                            builder.setTitle(ma.getText(R.string.app_name23));
                            builder.setMessage(msg);
                            builder.setNeutralButton("OK", null);
                            builder.show();
                        }
                    }
                }
                break;

            //FRAÇÃO COM EXPOENTE POSITIVO
            case 10:
                // Mode 10 shares its logic with reducePowerFraction; the view is passed along
                // without being used here.
                reducePowerFraction(v);
                break;

            //PRODUTO DE POTÊNCIAS DE MESMA BASE
            default:

                // Product of powers with the same base: a^c * b^d becomes a^(c+d). This default
                // case handles any mode not matched above.
                ma = errors.activity;

                ma.inputs.sameBaseProductFirstBase = ma.findViewById(R.id.recebNumber21);
                ma.inputs.sameBaseProductSecondBase = ma.findViewById(R.id.recebNumber22);
                ma.inputs.sameBaseProductFirstExponent = ma.findViewById(R.id.recebNumber23);
                ma.inputs.sameBaseProductSecondExponent = ma.findViewById(R.id.recebNumber24);

                a = ma.inputs.sameBaseProductFirstBase.getText().toString();
                b = ma.inputs.sameBaseProductSecondBase.getText().toString();
                c = ma.inputs.sameBaseProductFirstExponent.getText().toString();
                d = ma.inputs.sameBaseProductSecondExponent.getText().toString();

                if (a.equals("") || b.equals("") || c.equals("") || d.equals("")) {
                    InputErrors.showEmptyFieldError(ma.errors);

                } else {

                    if (!a.equals("") || !b.equals("") || !c.equals("") || !d.equals("")) {

                        int a2 = Integer.parseInt(a);
                        int b2 = Integer.parseInt(b);
                        int c2 = Integer.parseInt(c);
                        int d2 = Integer.parseInt(d);

                        // Bases must be equal once parsed, as in mode 0.
                        if (a2 != b2) {
                            InputErrors.showUnequalBaseError(ma.errors);

                        } else {
                            // Example: 2^3 * 2^2 gives res_int 5, and the general branch shows
                            // 2^5=32.
                            int res_int = c2 + d2;
                            res = String.valueOf(res_int);

                            double power = Math.pow(b2, res_int);

                            // A power of 0 comes from base 0 with a positive exponent sum. A power
                            // of 1 comes from an exponent sum of 0 or from base 1. Each of these
                            // two gets its own note.
                            if (power == 0) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(ma);

                                String msg = "(" + a + ")^" + res + "= " + ma.formatter.format(power) + "\n"
                                        + ma.getText(R.string.app_name50);

                                builder.setTitle(ma.getText(R.string.app_name55));
                                builder.setMessage(msg);
                                builder.setNeutralButton("ok", null);
                                builder.show();

                            } else if (power == 1) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(ma);

                                String msg = "(" + a + ")^" + res + "= " + ma.formatter.format(power) + "\n"
                                        + ma.getText(R.string.app_name56);

                                builder.setTitle(ma.getText(R.string.app_name55));
                                builder.setMessage(msg);
                                builder.setNeutralButton("ok", null);
                                builder.show();

                            } else {
                                // In the general case the message shows the exponent sum step
                                // before the result.
                                AlertDialog.Builder builder = new AlertDialog.Builder(ma);

                                String msg = a + "^" + c + "+" + d + "= \n"
                                        + a + "^" + res + "=" + ma.formatter.format(power) + "\n"
                                        + ma.getText(R.string.app_name57);

                                builder.setTitle(ma.getText(R.string.app_name55));
                                builder.setMessage(msg);
                                builder.setNeutralButton("ok", null);
                                builder.show();
                            }
                        }
                    }
                }
                break;
        }
    }
}
