package com.ixlavia.app.app

import com.ixlavia.app.data.vm.SchoolAlbumViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin factory for SchoolAlbumViewModel that passes it one dependency resolved by type from the
 * calling scope.
 */
internal val SchoolAlbumViewModelCreator: Function2<Scope, DefinitionParameters, SchoolAlbumViewModel> = { bindingContext, parametersHolder ->
        SchoolAlbumViewModel(bindingContext.get(),)
}
