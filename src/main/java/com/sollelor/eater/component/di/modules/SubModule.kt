/*
 * Registers each screen's ViewModel into a Dagger map multibinding, keyed by its class through
 * ViewModelKey and typed as the ViewModel base class. The @Binds methods are never called; Dagger
 * reads them at compile time and generates the map entries. Anything that injects the map of
 * ViewModel classes to ViewModels or their Providers can then create any listed screen's model
 * from its class.
 */
package com.sollelor.eater.component.di.modules

import androidx.lifecycle.ViewModel
import co.bridato.rainbowcake.dagger.ViewModelKey
import com.sollelor.eater.arch.ExampleViewModel
import com.sollelor.eater.ui.detail.FoodDetailViewModel
import com.sollelor.eater.ui.login.LoginViewModel
import com.sollelor.eater.ui.main.MainViewModel
import com.sollelor.eater.ui.main.agreement.AgreementViewModel
import com.sollelor.eater.ui.main.group.ForumViewModel
import com.sollelor.eater.ui.main.nearby.NearbyFoodViewModel
import com.sollelor.eater.ui.main.recommend.RecommendViewModel
import com.sollelor.eater.ui.main.recommend.exquisite.sub.SubExquisiteViewModel
import com.sollelor.eater.ui.main.recommend.local.LocalViewModel
import com.sollelor.eater.ui.main.recommend.special.SpecialViewModel
import com.sollelor.eater.ui.search.SearchViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class SubModule {

    /** User  */
    @ViewModelKey(value= ExampleViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindUserViewModel(exampleViewModel: ExampleViewModel): ViewModel

    /**
     * Adding a screen means repeating this three-annotation pattern with a new key; two entries
     * with the same key make Dagger fail at compile time.
     */
    @ViewModelKey(MainViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindMainViewModel(viewModel: MainViewModel): ViewModel

    @ViewModelKey(SearchViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindSearchViewModel(viewModel: SearchViewModel): ViewModel

    @ViewModelKey(RecommendViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindRecommendViewModel(viewModel: RecommendViewModel): ViewModel

    @ViewModelKey(LocalViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindLocalViewModel(viewModel: LocalViewModel): ViewModel

    @ViewModelKey(SubExquisiteViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindSubExquisiteViewModel(viewModel: SubExquisiteViewModel): ViewModel

    @ViewModelKey(SpecialViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindSpecialViewModel(viewModel: SpecialViewModel): ViewModel

    @ViewModelKey(FoodDetailViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindFoodDetailViewModel(viewModel: FoodDetailViewModel): ViewModel

    @ViewModelKey(NearbyFoodViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindNearbyFoodViewModel(viewModel: NearbyFoodViewModel): ViewModel

    @ViewModelKey(LoginViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindLoginViewModel(viewModel: LoginViewModel): ViewModel

    @ViewModelKey(ForumViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindForumViewModel(viewModel: ForumViewModel): ViewModel

    @ViewModelKey(AgreementViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindAgreementViewModel(viewModel: AgreementViewModel): ViewModel
}
