Enter a name and submit it: the restlet's answer shows below the form.
