package coroutine.internal;

import continuation.Continuation;

import intrinsics.AnalyticsTracker;
import intrinsics.FunctionWithArity;
import intrinsics.LambdaRenderer;

public abstract class LambdaImpl extends ContinuationImpl implements FunctionWithArity<Object> {
    public final int arity;

    public LambdaImpl(int arity, Continuation<Object> completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        String renderLambdaToString;
        if (completion == null) {
            renderLambdaToString = LambdaRenderer.FACTORY.renderLambdaToString(this);
            AnalyticsTracker.checkNotNullExpressionValue(renderLambdaToString, "renderLambdaToString(this)");
        } else {
            renderLambdaToString = super.toString();
        }
        return renderLambdaToString;
    }
}
