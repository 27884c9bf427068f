package com.ixlavia.app.app

import com.ixlavia.app.data.vm.ServiceAccountMessageViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Creates a ServiceAccountMessageViewModel for Koin, resolving its one constructor argument from
 * the given scope by inferred type.
 */
internal val ServiceAccountMessageViewModelCreator: Function2<Scope, DefinitionParameters, ServiceAccountMessageViewModel> = { bindingContext, parametersHolder ->
        ServiceAccountMessageViewModel(bindingContext.get(),)
}
