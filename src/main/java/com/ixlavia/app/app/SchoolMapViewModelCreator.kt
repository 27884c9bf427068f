package com.ixlavia.app.app

import com.ixlavia.app.data.vm.SchoolMapViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds a SchoolMapViewModel for Koin, resolving its single constructor argument from the
 * supplied scope by type.
 */
internal val SchoolMapViewModelCreator: Function2<Scope, DefinitionParameters, SchoolMapViewModel> = { bindingContext, parametersHolder ->
        SchoolMapViewModel(bindingContext.get(),)
}
