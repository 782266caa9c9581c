/*
 * d() makes a new object on every call, choosing the recipe by variant. Each constructor sets
 * variant to a fixed number from 0 to 4 and stores its seven arguments in fields b through h. d()
 * then casts each field to the concrete type that constructor's parameters supply. DD and ED
 * providers are asked for values with d() on each call, while FD fields are read through their a
 * field.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import adsutil.AdsComponent;

import client.ClientConfig;

import core.AdsInfo;

import java.util.concurrent.Executor;

/**
 * Provider whose d() builds one of five object graphs; variant, fixed by the constructor used,
 * selects which one.
 */
public final class ll implements ED {
    public final int variant;
    public final JD c;
    public final DD b;
    public final JD d;
    public final JD e;
    public final ED f;
    public final JD g;
    public final JD h;

    /**
     * Parameter names always mark the field: primary goes to c, secondary to b, tertiary to d,
     * quaternary to e, quinary to f, senary to g and septenary to h. Argument positions differ
     * between constructors.
     */
    public ll(uf primary, DD secondary, DD tertiary, kh quinary, kh senary, DD quaternary, ED septenary) {
        this.variant = 0;
        this.c = primary;
        this.b = secondary;
        this.d = tertiary;
        this.f = quinary;
        this.g = senary;
        this.e = quaternary;
        this.h = septenary;
    }

    /**
     * Builds the variant-2 result; its casts match the field types the variant-2 constructor
     * stores, and d() calls it only for variant 2.
     */
    public wn a() {
        Hf hf = (Hf) ((FD) this.c).a;
        Context context = (Context) this.b.d();
        Executor executor = (Executor) ((DD) this.d).d();
        Xk xk = (Xk) ((DD) this.e).d();
        Rq rq = ((Jh) this.f).a();
        hu hu = (hu) ((DD) this.g).d();
        pl pl = (pl) ((DD) this.h).d();
        return new wn(hf, context, executor, xk, rq, hu, pl);
    }

    @Override
    public final Object d() {
        // Variant 4 takes the default branch, since the constructors set only the values 0 to 4.
        switch (this.variant) {
            case 0: {
                Context context = ((uf) this.c).a();
                Wq wq = (Wq) this.b.d();
                rl rl = (rl) ((DD) this.d).d();
                kh provider = (kh) this.f;
                // nq is read from a field of the kh provider rather than obtained through a call.
                Nq nq = (Nq) provider.b.v;
                Ys.G(nq);
                Gq gq = ((kh) this.g).a();
                Vm vm = (Vm) ((DD) this.e).d();
                String str = (String) ((ED) this.h).d();
                return new kl(context, wq, rl, nq, gq, vm, str);
            }
            case 1: {
                Context context = ((uf) this.c).a();
                ul ul = (ul) this.d.d();
                Id id = ((zf) this.e).d();
                Rq rq = ((Jh) this.f).a();
                String str = (String) this.b.d();
                String str2 = (String) this.g.d();
                AdsInfo info = (AdsInfo) this.h.d();
                return new pl(context, ul, id, rq, str, str2, info);
            }
            case 2:
                return a();
            case 3: {
                Cf cf = (Cf) ((FD) this.c).a;
                Context context = (Context) ((FD) this.f).a;
                String str = (String) ((FD) this.g).a;
                Xp xp = (Xp) this.b.d();
                Wp wp = (Wp) ((DD) this.d).d();
                AdsComponent component = ((yf) this.h).a();
                rl rl = (rl) ((DD) this.e).d();
                return new aq(cf, context, str, xp, wp, component, rl);
            }
            default: {
                Context context = (Context) ((FD) this.c).a;
                Executor executor = (Executor) this.b.d();
                ClientConfig config = (ClientConfig) ((FD) this.f).a;
                Cf cf = (Cf) ((FD) this.g).a;
                zo zo = (zo) ((DD) this.d).d();
                Bo bo = (Bo) ((DD) this.e).d();
                // A new Qq is made on each call rather than supplied by a provider.
                Qq qq = new Qq();
                zi zi = (zi) ((DD) this.h).d();
                return new bq(context, executor, config, cf, zo, bo, qq, zi);
            }
        }
    }

    /**
     * The casts in case 1, c to uf and e to zf, depend on the objects passed here. The JD
     * parameter type does not enforce them, so a different object fails with ClassCastException
     * when d() runs.
     */
    public ll(JD primary, JD tertiary, JD quaternary, Jh quinary, DD secondary, JD senary, JD septenary) {
        this.variant = 1;
        this.c = primary;
        this.d = tertiary;
        this.e = quaternary;
        this.f = quinary;
        this.b = secondary;
        this.g = senary;
        this.h = septenary;
    }

    public ll(FD primary, DD secondary, DD tertiary, DD quaternary, Jh quinary, DD senary, DD septenary) {
        this.variant = 2;
        this.c = primary;
        this.b = secondary;
        this.d = tertiary;
        this.e = quaternary;
        this.f = quinary;
        this.g = senary;
        this.h = septenary;
    }

    /**
     * Arguments arrive in the order c, f, g, b, d, h, e, so callers must follow the parameter
     * names rather than the field letters.
     */
    public ll(FD primary, FD quinary, FD senary, DD secondary, DD tertiary, yf septenary, DD quaternary) {
        this.variant = 3;
        this.c = primary;
        this.f = quinary;
        this.g = senary;
        this.b = secondary;
        this.d = tertiary;
        this.h = septenary;
        this.e = quaternary;
    }

    public ll(FD primary, DD secondary, FD quinary, FD senary, DD tertiary, DD quaternary, DD septenary) {
        this.variant = 4;
        this.c = primary;
        this.b = secondary;
        this.f = quinary;
        this.g = senary;
        this.d = tertiary;
        this.e = quaternary;
        this.h = septenary;
    }
}
