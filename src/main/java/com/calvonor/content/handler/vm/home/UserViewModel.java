/*
 * A list of user items with a bindable title and two flags. The title text is chosen from
 * isAttention each time getTitle is read.
 */
package com.calvonor.content.handler.vm.home;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.mmall.jz.handler.framework.viewmodel.ListViewModel;

import java.util.Objects;

public class UserViewModel extends ListViewModel<ItemUserViewModel> {

    public ObservableField<String> title = new ObservableField<>();
    public final ObservableBoolean isAttention = new ObservableBoolean();
    public final ObservableBoolean isMore = new ObservableBoolean();

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || UserViewModel.class != o.getClass()) return false;
        if (!super.equals(o)) return false;

        UserViewModel that = (UserViewModel) o;

        // Compares the title's current value. getTitle rewrites that value, so equality can depend
        // on whether getTitle has run since isAttention last changed.
        return Objects.equals(title.get(), that.title.get()) &&
                isAttention.get() == that.isAttention.get() &&
                isMore.get() == that.isMore.get();
    }

    public String getTitle() {
        if (isAttention.get()){
            title.set("我关注的账号");
        } else {
            title.set("活跃用户推荐");
        }
        return title.get();
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // title is not final, so the null check covers a replaced field. The two flags fold in as
        // 1 or 0.
        result = 31 * result + Objects.hashCode(title != null ? title.get() : null);
        result = 31 * result + (isAttention.get()?1:0);
        result = 31 * result + (isMore.get()?1:0);
        return result;
    }
}
