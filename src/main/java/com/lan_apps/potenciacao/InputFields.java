/*
 * Holds one public EditText reference for each input of each exponent rule, grouped by rule, so a
 * single object can carry every field of the screen. The references start null, and the numbers
 * themselves stay in the widgets they point at.
 */
package com.lan_apps.potenciacao;

import android.widget.EditText;

/** The screen's fields, each stored here by PowerClickListener when its rule's button is pressed. */
public class InputFields {

    public EditText positiveFractionNumerator, positiveFractionDenominator, positiveFractionExponent;
    /**
     * The rules for two powers keep two bases and two exponents each, so both pairs can be
     * compared before computing.
     */
    public EditText sameBaseProductFirstBase, sameBaseProductSecondBase, sameBaseProductFirstExponent,
            sameBaseProductSecondExponent;
    public EditText sameBaseQuotientFirstBase, sameBaseQuotientSecondBase, sameBaseQuotientFirstExponent,
            sameBaseQuotientSecondExponent;
    public EditText sameExponentProductFirstBase, sameExponentProductSecondBase,
            sameExponentProductFirstExponent, sameExponentProductSecondExponent;
    public EditText sameExponentQuotientFirstBase, sameExponentQuotientSecondBase,
            sameExponentQuotientFirstExponent, sameExponentQuotientSecondExponent;
    public EditText negativeExponentBase, negativeExponent;
    public EditText fractionalBaseDenominator, fractionalBaseExponent;
    public EditText powerBase, powerExponent;
    public EditText negativeBase, negativeBaseExponent;
    /**
     * Power of a power takes one base and two exponents, inner then outer.
     */
    public EditText powerOfPowerBase, powerOfPowerInnerExponent, powerOfPowerOuterExponent;
    public EditText negativePowerOfPowerBase, negativePowerOfPowerInnerExponent,
            negativePowerOfPowerOuterExponent;
    public EditText negativeFractionNumerator, negativeFractionDenominator, negativeFractionExponent;
}
