package com.lan_apps.potenciacao;

import android.app.Activity;
import android.os.Bundle;

import java.text.DecimalFormat;

import unnamed.InputErrors;
import unnamed.PowerClickListener;

/**
 * The launcher activity: one screen with the fields and the button of every exponent rule. Each
 * button gets a PowerClickListener whose mode is the button's number; 11 runs the listener's default
 * branch, the product of powers with the same base.
 */
public class MainActivity extends Activity {

    public InputFields inputs;
    public InputErrors errors;
    public DecimalFormat formatter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        inputs = new InputFields();
        errors = new InputErrors(this);
        // Whole results print as plain digits (128), others with their decimals (0.125).
        formatter = new DecimalFormat("0.##########");

        int[] buttons = {R.id.botao0, R.id.botao1, R.id.botao2, R.id.botao3, R.id.botao4, R.id.botao5,
                R.id.botao6, R.id.botao7, R.id.botao8, R.id.botao9, R.id.botao10, R.id.botao11};
        for (int mode = 0; mode < buttons.length; mode++) {
            findViewById(buttons[mode]).setOnClickListener(new PowerClickListener(errors, mode));
        }
    }
}
