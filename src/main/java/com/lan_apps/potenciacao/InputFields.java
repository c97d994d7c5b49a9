package com.lan_apps.potenciacao;

import android.widget.EditText;

/** The screen's fields, each stored here by PowerClickListener when its rule's button is pressed. */
public class InputFields {

    public EditText A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P, Q, R, S;
    public EditText j, k, l, m, n, o, p, q, r, s, t, u, v, w, x, y, z;
}
