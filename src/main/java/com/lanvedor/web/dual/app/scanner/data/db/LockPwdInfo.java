/*
 * LitePal-mapped table row that holds a password together with a question and an answer. All three
 * start as empty strings, and their setters reject null.
 */
package com.lanvedor.web.dual.app.scanner.data.db;

import kotlin.jvm.internal.Intrinsics;

import org.litepal.crud.LitePalSupport;

public final class LockPwdInfo extends LitePalSupport {

    private String password = "";

    /**
     * LitePal derives column names from field names. Renaming quesstion, spelling included, would
     * therefore change the column it maps to.
     */
    private String quesstion = "";

    private String answer = "";

    public final String getAnswer() {
        return this.answer;
    }

    public final String getPassword() {
        return this.password;
    }

    public final String getQuesstion() {
        return this.quesstion;
    }

    public final void setAnswer(String answer) {
        Intrinsics.checkNotNullParameter(answer, "<set-?>");
        this.answer = answer;
    }

    public final void setPassword(String password) {
        Intrinsics.checkNotNullParameter(password, "<set-?>");
        this.password = password;
    }

    public final void setQuesstion(String quesstion) {
        Intrinsics.checkNotNullParameter(quesstion, "<set-?>");
        this.quesstion = quesstion;
    }
}
