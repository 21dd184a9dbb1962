/*
 * Sets the page-level JavaScript variable window.statusDlImageData in the holder's web view to a
 * fixed PNG image written as a base64 data URI. It runs as a coroutine body with no suspension
 * points. The body looks up the holder's AgentWeb instance and its JavaScript access entry, and
 * does nothing when either is null. The assignment is sent with no result callback, so the caller
 * gets no signal that the page received the value.
 */
package app.webui;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.JsAccessEntrace;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Holds only the WhatsWebView whose page receives the value; create builds a fresh instance for
 * each start.
 */
public final class StatusImageDataJsTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WhatsWebView holder;

    public StatusImageDataJsTask(WhatsWebView webViewHolder, Continuation continuation) {
        super(2, continuation);
        this.holder = webViewHolder;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The incoming value is ignored; the new instance shares the holder.
        return new StatusImageDataJsTask(this.holder, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs the body at once with Unit; since the body never suspends, this returns Unit unless
        // a failure is rethrown.
        return ((StatusImageDataJsTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure the coroutine was resumed with, before the web view is touched.
        ResultKt.throwOnFailure(result);
        // A null AgentWeb here, or a null JavaScript access entry below, skips the call without
        // error.
        AgentWeb agentWeb = this.holder.getMAgentWeb();
        if (agentWeb != null) {
            JsAccessEntrace jsAccessEntrace = agentWeb.getJsAccessEntrace();
            if (jsAccessEntrace != null) {
                // The argument is a whole JavaScript statement with the data URI inside double
                // quotes, so the URI must contain no unescaped double quotes or line breaks or the
                // statement no longer parses. The null second argument means nothing receives the
                // evaluation result.
                jsAccessEntrace.callJs("window.statusDlImageData = \"data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAKAAAACgCAYAAACLz2ctAAAAAXNSR0IArs4c6QAAD1lJREFUeNrtnXtwlNUVwBfkERpkY2J2N/uIEZhORxz7sOPQ1lFsiw32j7ZUdGzVUgoBlKchbLKbWtramdZROx2Z6YhFaimEh1PBByoQIOTJEkYeWkAcxwEEpiryiAgY+XrOZr949+be3W+TbPZ+9ztn5gwzYffb893z23PuOfd+d10uEhISEhISEhISEhISEhISEhISEhISEhISEhISEhISEhISEhISEhISEhISEhISEhISEhINpOzNJQWhWPS2UFtkWmBX7WPBttqVwV3RetC9wV2RY/DvadBzoEZCz3X9Lf5/e+Ovhffge/EaeC28Jo0sSQ8Z9/aSYf5Y9LuhWKQSwNkAepQBq78Vr70BPws/Ez+bPOBAub4t4oVoNT0Yi77ARbKB1vNgx4toC9pEntFYRreH3XHodkW3gnbmEDqZdsZTd6x2BtpKHtNEgrujtwTaoivAuR0KQifTDrQZdDx50I5iLBkMkWQyOLLZRtDJtBnvBe+JHKs8eK5Bwbboz2Fut18D8JIV7wnuDe+RHK2gBJoid4Cj2rUDr6e2472SxxURf0M0BE5Z7QDwkjQQq60raQyXEgG5knVTrgq2RubmuI2Saz2HY4BjQUAMoHgbFl0faqttcjB4SYpjUdpYPZrIyL4MCrTVPACDfpbA66FncWxwjAiTLEjZ9ql5MMjPEmhp9VkcKyKmH6NeV6ERiRFcVjUSwzGjaNgf8LVUfzMYi3xAUGXaN4x8gGNHEPYBvmBLdXnXgj0B1evNDjCGBGGG4MXha63BpbRLBFGf9VJ8BSUxroSXJfiiv1R0x4pdtRPHlCC0Ah+u5RJ8WYEQ2jR3E4Qp4au5i9JuttNxzV0EoQC+wLbw1x2+rDZghQmONUHIwFeyJVyaeKCHABmYPuExHHOnQxi/+bIVsMLRFt1NUAyw4pivmzLCqRCaNz042BZZTkDkCsLIcvSB0yDshi+xsYBAyOW+wq4NDI6CMH6j3q0LR9OuFjV20YTqq8Y4BcCum1wyYYgmDwzpos3oE90h/HLe11wzj5yumIJPdE7F3fD5XltQRv0+Nbf3o290hXBQ4saugsprPTlb2ap4PfqIgVCz1Luz6na40SvkbIUVfKRTFOyGzzXBNSTUFt2jg5NEckP7HzV5wCm6B32lC4TdqTfQWD1FlyihM4Dx3iD4SodU/GX0q7h5KOxHO0AA2maZ7i30mZ2j4KCkwqNh8WSd5knaA4gKPuOi4CC7Aqhd09kRAGJz2mXPuWBS9CvZUnmrbpWiQwA00Hd2jILd8OE3KNQa/ScBaNOKGHyXiIK2KUiSop//mfuutdnJpAQgd1Ir+tBOUTAp+vl3LH5Ix2atgwA00Id2iYKDOACh9VKznQC0uYIP0Zd2iIKmYV3Rr+6hkK6PVzoKQPAh+pKJgkoD2B39AjvCs3VdL3UYgEZg5+JZgiiobt8PdFiopfolAlCTahh8iT5VuS+YVHx4H7gpX+ft9k4DEH2JPlW5GElKvyVvzL9N5y1LDgTQ8G1eeLuqaTip+MBQHWwMVxOAmin4lEnDShUjSdEPdHiguWYjAahZIQI+Rd+qGAXZ4iMOIGznOUoAaneSwlEGwCGqANgj/RY/PsWn+7Z1RwIIir5VLQ33SL/+V+dPJAD1VPStamm45/yvvmo2AagpgPWL5qgK4JBEaM7zNyz+MwGo64pI+En0saAprcb8D3REoKlmLQGoayVcvQ59rMo8sEf6ReOCLXrugCEAQVviO2NGqJKGRQB+BZ5+20sAaqqtkX3oY9UANPt/eXEA2/T/VSPHAtgWPZEAME+FfmCPAgQ0H4w8SwBqC+BZ9LEKhYioADEBPE8AagtgRwLAnBciwgoYdKQTDvBxLICg6GNVAOxRAesC4BPHtxqt596Tqkhi59+Xvn7piQYdAcxpISIHUIMU/PmVTqM/pfPKF8bo2O90ScHKAojV0dU6FCEz3llldHRe6hf4Lnxx2Zh9ZI1ORcjVKrRi5AC2Rk/qMNh37P+b8e5nH/YJvvcvfmxMPPC0Rn3A6EnVAEzqAcYBbKnZr3KxkMn7v9b+B+P10//tFXz1nxw2xu15bMBtzvJKyH4GwJz2AqUAws7ZHboAGH8ibFet8ZdjW4wvjCuW4XvqeL1RCu/Llc1Z3BW9Q30Ad4bX6wSgqb84tMI48/mFlOCd6/zMmHr4X8rYnIXdMOuVB7CkvuoJHQFEHb/3CeOtT08Ir3vowinj1n1PKWdzvx7Xtm3Rk8oD6N+0YK6uAKKO3b3EeOHDN5Ou+dLH+42v7v69sjb324bU1+bPUx5AX13Fj3UG0NSKI6uN5adajFlH6mxjc5+fDQbfKg+ge/YPRzsBQCfajL5VHkDQAtg3dpycqZnNrZFj6FvVAOzRiEYjA03hV8iZetmMPuUAVHMlBI30v77wUdq1krmibaoCiD5VHcARiYXqguIVU8tVGLSPPu/o4cz7Dj6nLIBoGy94D0o8lP78tEkJANXeDQPqzr/R44WF65z/JCsuh/Gy7cxhZQFE20RLegpsQjiPPkXfqgSgcENqwsjCQMPiTbkeuKr3XhSmNFxaUw0+tEkkeA85n/+BL9GnHIDK7YjOS2zXHoXGlrw875FcDxw2jf93+bzQsZtOv22UH1iac+eiDWiLSNB2vIecr4C8NGdhAsBRqmzJlz6UlDDymsLKSTeocEj5w++uTbl+exbWb49d/CQnip+dStB2FQ4pR1+iTxkAlTgdIWUvELQo0BhuVCG9PXeq1bCboM1KtF/Ah+hLlXqAlloxaLRv49xKJQ7Zhq1Ry0422wY+tDXUy+1c/b78Bj4UAKjsyQhJhYj73pvHQAV1QZWJ/q/fWWkcvXhaWfDQNrRRoS34F9CHggJEGQBFlXD3PBD0WjjSq06larMs9ltjJmwk2PjRPpiHnYZtpldyBhx+NtqAtqBNaJtix7HVoQ+5+Z8yhxPJChEzDccBLF724CQnPC+r5Ymo4DsGQHb+p8TxbJbmgaAef1PNbnKozQ6jBJ+h71Sd/1meB4IW+1ZX/IqcarPfBQGfoe9Unf9ZbUjH07CrON8HD7QcJMfa5icZDqLPBPO/PJeCvxXS42caRGnYu3bWNHKuPRR9lSb9KvMzDZbTMHx/fIGm6n3kYMWjX1P1fvSVHdJvZmkYvlGeZ+7/KTlZbfUse/Bniehni/RrtRouTHyjfIHtVS+ToxWNfuAb9BET/ZStflMBKG1Kg3rdlXfe7IRDLO148hX6Bn1kofmsJICpmtLdxQh+w0o2zImS09XSko1zaxPRzyPZfKD0D1ZbLUbiUdBVNCIAxzzEyPGKNJ0bw7vRJ0z0s0XxYbUYEUbBwsWTxsOjfpSKc/+45fnCmvLvWIx+V6ka/fg0nD4Kulwl0G+aRxDkvOeHx22UZBj9lARQVoyIomBx4hvn99dXrSYQcrrbxc9Uvumi32CV4bMSBZP6gvjNy/uGryzQSA3qgd/pXL0Pxz4R/fi+ny2jXyZR0OwLxlOxe86EbwdbIicIjIE66TRyAsecSb2ivp/top+VKMj2BbsLEkwDRX+6+wfYiyJAst7v+xTHmkm9ZuHB9/1sGf1kfUF2dURYkIAGPCumPgADdJlAyRp8l3GMcaxTFB6yTQe2gU8UBfk1YmEqxoHx/nvGDBUe59RQO72rpldw8PGpNz9F6rUVgL1OxThAvjWz5hCE/QsfjmkCPq1Tb7qCRJSK2aq4G0LvyukVlI77Ke0+/5uZAvjMqpdNvezzvrYqPHqTis2qWDQfxIEKev4RnxNSYdKHDQY4hjiWiTEVzfvSVb22BtBKKpbNB+MQFj4+pTzQGjlFQGXY54Mxw7ETwCea92mXeq2mYnY+yK6SdBclOICjZn3/FmpWZ9ZkxjFLwMcXHeZqh2jep03qtZqKRaskQgiHjwuO9W+urCPA0iyvbXlkDY5VCvhEqx1apt5M54NpIQQNeVfNmE+7aMS7WrxrKhbgGFmET+t5X18gdEsg9JsQXlM18Xv+hjA97G7qznA7jokF+NwC+IY6Bb5URUkmEHZFw4K863z/efhR+OZ3ODjqdeAY4Fgw4PkJPusAskt1mUMI3/hRsyeMh98we9V5DxAt2oT3zkW9TOEbwvjBMQDKUvFQi3NCHw8havHf778Hqr8DDqhwD+C9mvfNweezOOcb6qR5X39AWMA0q80VE7M4+RLEPNd1uIICD1cf0vCB8UPxFQ24Rw48c77HrnAUMq0Wgi9LEApTclwL8sriS3kwOdehwMB7wXuSRD0z5RJ8WYKQXTFxS1KyGESXq7ToqXt/4t+6aJ1KJ7VaOZkUbUbb8R5SgOeTzPfMFQ6Cr5eFCVsdD5dAmC4aJoE48kc3jPOtnR2G37xoUXSnTSfahjairQLw0kU9Hj62ycxWuwRfBhDyKyailGxGQ48kGiaBiOq+f/y3fGtnhrGSzGkbBzYL+LctegNtQZtM+9KAZ871zKgnSrmyFQ6Cr5cQmmvH5rxQFg1laTkgAhF1+FjPmKK/3jvZu+Ghx/zbqzYHW2qy92wKXBs/Az8LPxM/m7VFkGpl6VYW9cyUK1rbJfgyhFA2L2RTMhsNzbkhm5ZlILIwhjgISvPLb7ypeOl992Bk8r0y92n/1soXMT1CC+RgsDV6EqLmGXy2gp2zxf8G/4evwdfie/C9eA28Fl6T/xzOhmAa8Mx0a8712Khnptx08z2Crw/FSbpoyKdlEYgZwyjR6yRq5b1WoJOBx6bbdFGPio0sp2TR3NBMyzyIxZKoKIKRBzJTOEtTvD8ogU4U7YoF4JnpVjTXo5Q7gClZFA1lIPJzRE+KyMgCyUMpUhFYIg1IgOOh48MdgWdDEFNFRRmMPJAmlCM5OK0q+958AXAy6KxEOwLP5iDyMPJAslDycFpV/v15AuB46Ag8h8EoApKFkgWTB1Sm/OuHCWATAUfQORRGGZAiMHuj/PVEwBF0DoeRB5KHMhWgqQCTwTZYYgMJAZkWzEw11bVJSHoFZW+UhISEhISEhISEhISEJNfyf2kQBflK6wHdAAAAAElFTkSuQmCC\"", null);
            }
        }
        // Unit is returned whether or not the script was sent.
        return Unit.INSTANCE;
    }
}
