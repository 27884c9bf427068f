/*
 * Creates a CustomWebViewModel for Koin, filling its one constructor argument through a by-type
 * lookup in the scope.
 */
package com.ixlavia.app.app

import com.ixlavia.app.data.vm.CustomWebViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val CustomWebViewModelCreator: Function2<Scope, DefinitionParameters, CustomWebViewModel> = { bindingContext, parametersHolder ->
        CustomWebViewModel(bindingContext.get(),)
}
