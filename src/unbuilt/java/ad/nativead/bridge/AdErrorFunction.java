/*
 * Wraps an optional AdError as a bridge object that callers query by method code: 40005 yields the
 * error's code and 40006 its message. Callers holding a ValueSet go through call, which converts
 * it to a SparseArray and hands it to applyFunction.
 */
package ad.nativead.bridge;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterValueSetBuilder;
import com.qq.e.comm.util.AdError;

public final class AdErrorFunction extends AdnAdapterBaseFunction implements Bridge {

    public final AdError error;

    public AdErrorFunction(AdError adError) {
        this.error = adError;
    }

    /**
     * The argument array and valueType are not consulted. Any other code returns null, and a null
     * error gives 0 or an empty string instead of failing.
     */
    @Override
    public final <T> T applyFunction(int methodCode, SparseArray<Object> arg, Class<T> valueType) {
        Object result = null;
        AdError adError = this.error;
        if (methodCode == 40005) {
            result = 0;
            if (adError != null) {
                result = Integer.valueOf(adError.getErrorCode());
            }
        } else if (methodCode == 40006) {
            result = "";
            if (adError != null) {
                result = adError.getErrorMsg();
            }
        }
        if (result == null) {
            return null;
        }
        return (T) result;
    }

    @Override
    public final SparseArray<Object> get() {
        return null;
    }

    /**
     * Converts the ValueSet first so that ValueSet callers and direct applyFunction callers share
     * one set of codes.
     */
    @Override
    public <T> T call(int methodCode, ValueSet valueSet, Class<T> valueType) {
        SparseArray<Object> args = AdnAdapterValueSetBuilder.converToSparseArray(valueSet);
        return this.applyFunction(methodCode, args, valueType);
    }

    /**
     * Like get, returns null; this bridge exposes no values of its own.
     */
    @Override
    public final ValueSet values() {
        return null;
    }
}
