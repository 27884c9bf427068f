/*
 * Builds an EnterpriseDetailViewModel for Koin, resolving its single constructor argument from the
 * supplied scope by inferred type.
 */
package com.ixlavia.app.app

import com.ixlavia.app.data.vm.EnterpriseDetailViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val EnterpriseDetailViewModelCreator: Function2<Scope, DefinitionParameters, EnterpriseDetailViewModel> = { bindingContext, parametersHolder ->
        EnterpriseDetailViewModel(bindingContext.get(),)
}
