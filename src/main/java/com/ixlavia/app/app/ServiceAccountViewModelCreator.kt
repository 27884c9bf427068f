package com.ixlavia.app.app

import com.ixlavia.app.data.vm.ServiceAccountViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin factory for ServiceAccountViewModel that passes it a single dependency looked up by type in
 * the calling scope.
 */
internal val ServiceAccountViewModelCreator: Function2<Scope, DefinitionParameters, ServiceAccountViewModel> = { bindingContext, parametersHolder ->
        ServiceAccountViewModel(bindingContext.get(),)
}
