/*
 * Creates a FutureNumberViewModel for Koin, resolving its one constructor argument from the given
 * scope by inferred type.
 */
package com.ixlavia.app.app

import com.ixlavia.app.data.vm.FutureNumberViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val FutureNumberViewModelCreator: Function2<Scope, DefinitionParameters, FutureNumberViewModel> = { bindingContext, parametersHolder ->
        FutureNumberViewModel(bindingContext.get(),)
}
