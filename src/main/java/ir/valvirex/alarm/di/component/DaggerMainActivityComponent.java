/*
 * Builds a per-activity graph that depends on an ApplicationComponent. It memoizes the activity's
 * own Context from MainActivityContextModule, and when injectMainActivity is called it fills the
 * activity's API, application context and activity context fields. App-wide objects are fetched
 * from the parent component at each injection rather than cached here, so the parent's providers
 * decide their lifetime. Both the activity context module and the parent component must be
 * supplied before build.
 */
package ir.valvirex.alarm.di.component;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import ir.valvirex.alarm.di.module.AdapterModule;
import ir.valvirex.alarm.di.module.MainActivityContextModule;
import ir.valvirex.alarm.di.module.MainActivityContextModule_ProvideContextFactory;
import ir.valvirex.alarm.ui.activity.main.MainActivity;
import ir.valvirex.alarm.ui.activity.main.MainActivity_MembersInjector;

import javax.inject.Provider;

public final class DaggerMainActivityComponent implements MainActivityComponent {
    private ApplicationComponent applicationComponent;

    private Provider<Context> provideContextProvider;

    private DaggerMainActivityComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The parent reference is only read during injection, so the activity context provider is the
     * only binding created up front.
     */
    private void initialize(final Builder builder) {

        this.provideContextProvider =
                DoubleCheck.provider(
                        MainActivityContextModule_ProvideContextFactory.create(builder.mainActivityContextModule));
        this.applicationComponent = builder.applicationComponent;
    }

    @Override
    public Context getContext() {
        return provideContextProvider.get();
    }


    @Override
    public void injectMainActivity(MainActivity activity) {
        injectMainActivity2(activity);
    }

    private MainActivity injectMainActivity2(MainActivity instance) {
        // Values from the parent are null-checked because a component method without @Nullable
        // must not return null. A null throws NullPointerException with this message before that
        // field is set.
        MainActivity_MembersInjector.injectApiInterface(instance,
                Preconditions.checkNotNull(applicationComponent.getApiInterface(),
                        "Cannot return null from a non-@Nullable component method"));

        MainActivity_MembersInjector.injectMContext(instance,
                Preconditions.checkNotNull(applicationComponent.getContext(),
                        "Cannot return null from a non-@Nullable component method"));

        // The activity context comes from this component's own memoized provider, so repeated
        // injections through one component hand out the same Context.
        MainActivity_MembersInjector.injectActivityContext(instance, provideContextProvider.get());
        return instance;
    }

    public static final class Builder {
        private MainActivityContextModule mainActivityContextModule;
        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        public MainActivityComponent build() {
            if (mainActivityContextModule == null) {
                throw new IllegalStateException(MainActivityContextModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMainActivityComponent(this);
        }

        @Deprecated
        public Builder adapterModule(AdapterModule adapterModule) {
            Preconditions.checkNotNull(adapterModule);
            return this;
        }

        public Builder mainActivityContextModule(MainActivityContextModule mainActivityContextModule) {
            this.mainActivityContextModule = Preconditions.checkNotNull(mainActivityContextModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }
}
