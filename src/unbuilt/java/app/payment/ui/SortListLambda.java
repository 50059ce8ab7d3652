/*
 * Holds a Sort, a Function0, a List and a Function1 and passes them in that order to
 * PaymentsListScreenKt.SortSheet on each invoke, with the r_2 from the first argument and flags
 * k3_2.a(0x31).
 */
package app.payment.ui;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;
import com.zoho.payments.zplibrary.base.pageContext.domain.model.sort.Sort;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SortListLambda implements Function2 {

    public final Sort $filterData;
    public final Function0 $onSearchData;
    /**
     * The list reference is stored as given, so edits its owner makes show up on the next invoke.
     */
    public final List $sortDirections;
    public final Function1 $onSortDirectionSelect;

    public SortListLambda(
            Sort sort,
            Function0 actionFunction,
            List list,
            Function1 function1,
            int i) {
        this.$filterData = sort;
        this.$onSearchData = actionFunction;
        this.$sortDirections = list;
        this.$onSortDirectionSelect = function1;
    }

    @Override
    public final Object invoke(Object obj, Object $changed) {
        r_2 $composer = (r_2) obj;
        ((Number) $changed).intValue();
        // As in PaymentContentLambda4, the changed argument is read through Number.intValue and
        // then dropped.
        int $dirty = k3_2.a(0x31);
        PaymentsListScreenKt.SortSheet(
                this.$filterData,
                this.$onSearchData,
                this.$sortDirections,
                this.$onSortDirectionSelect,
                $composer,
                $dirty);
        return Unit.INSTANCE;
    }
}
